package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import engine.Resource;

/**
 * A {@link Resource} that wraps a simple {@link android.graphics.drawable.Drawable} that does
 * not need to be configured.
 */
public final class SimpleDrawableResource extends DrawableResource<Drawable> {
  public SimpleDrawableResource(Drawable drawable) {
    super(drawable);
  }

  /**
   * Wraps {@code resource} if non-null and does nothing otherwise.
   *
   * @param resource The resource to wrap.
   */
  @Nullable
  public static Resource<Drawable> wrap(@Nullable Drawable resource) {
    if (resource != null) {
      return new SimpleDrawableResource(resource);
    }

    return null;
  }

  @Override
  public int getSize() {
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @NonNull
  @Override
  public Class<Drawable> getResourceClass() {
    return (Class<Drawable>) drawable.getClass();
  }

  @Override
  public void recycle() {
    // plain drawables don't need recycling
  }
}
