package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import util.Checks;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import engine.Initializable;
import engine.Resource;

/**
 * A base class for {@link Drawable} resources that hands out a fresh copy from the drawable's
 * constant state where one exists and prepares the backing bitmap for drawing in
 * {@link #initialize()}.
 *
 * @param <T> The type of {@link Drawable} wrapped.
 */
public abstract class DrawableResource<T extends Drawable>
    implements Resource<T>, Initializable {
  public final T drawable;

  public DrawableResource(T drawable) {
    this.drawable = Checks.checkNotNull(drawable);
  }

  @NonNull
  @Override
  public final T get() {
    Drawable.ConstantState constantState = drawable.getConstantState();
    if (constantState == null) {
      return drawable;
    } else {
      return (T) constantState.newDrawable();
    }
  }

  @Override
  public void initialize() {
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof GifDrawable) {
      ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
    }
  }
}
