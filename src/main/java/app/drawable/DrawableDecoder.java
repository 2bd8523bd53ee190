/*
 * Passes an existing Drawable through as a resource. handles accepts every input, and decode wraps
 * it via SimpleDrawableResource.wrap, ignoring the requested width, height and options.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import load.Options;
import load.ResourceDecoder;

import engine.Resource;

/**
 * Passes a {@link Drawable} through unchanged, wrapped as a resource.
 */
public class DrawableDecoder
    implements ResourceDecoder<Drawable, Drawable> {
  @Nullable
  @Override
  public Resource<Drawable> decode(@NonNull Drawable drawable, int width, int height, @NonNull Options options) {
    // wrap returns null for a null drawable, hence the Nullable result.
    return SimpleDrawableResource.wrap(drawable);
  }

  @Override
  public boolean handles(@NonNull Drawable drawable, @NonNull Options options) {
    return true;
  }
}
