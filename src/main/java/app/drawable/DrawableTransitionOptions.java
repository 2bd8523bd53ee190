package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.TransitionOptions;

import image.transition.DrawableCrossFadeFactory;
import image.transition.TransitionFactory;

/**
 * Allows configuring animations to run when a {@link Drawable} is loaded.
 */
public final class DrawableTransitionOptions
    extends TransitionOptions<DrawableTransitionOptions, Drawable> {

  @NonNull
  public static DrawableTransitionOptions withTransitionFactory(
          @NonNull TransitionFactory<Drawable> transitionFactory) {
    return new DrawableTransitionOptions().transition(transitionFactory);
  }

  /** Uses a {@link DrawableCrossFadeFactory} to create a default cross fade animation. */
  @NonNull
  public static DrawableTransitionOptions withDefaultCrossFade() {
    return new DrawableTransitionOptions().crossFadeDefault();
  }

  /**
   * Uses a {@link DrawableCrossFadeFactory} to create a cross fade animation with a duration of
   * {@code durationMs}.
   *
   * @param durationMs The cross fade duration in ms.
   */
  @NonNull
  public static DrawableTransitionOptions withCrossFadeDuration(int durationMs) {
    return new DrawableTransitionOptions().crossFadeDuration(durationMs);
  }

  /**
   * Uses a {@link DrawableCrossFadeFactory} built from {@code builder}.
   *
   * @param builder A builder that will be used to build a
   *                {@link DrawableCrossFadeFactory} that will be used to
   *                build a transition.
   */
  @NonNull
  public static DrawableTransitionOptions withCrossFadeBuilder(
      @NonNull DrawableCrossFadeFactory.Builder builder) {
    return new DrawableTransitionOptions().crossFadeBuilder(builder);
  }

  /** Uses a {@link DrawableCrossFadeFactory} as the {@link TransitionFactory}. */
  @NonNull
  public static DrawableTransitionOptions withCrossFadeFactory(
          @NonNull DrawableCrossFadeFactory factory) {
    return new DrawableTransitionOptions().crossFadeFactory(factory);
  }

  /** Uses a {@link DrawableCrossFadeFactory} to create a default cross fade animation. */
  @NonNull
  public DrawableTransitionOptions crossFadeDefault() {
    return crossFadeBuilder(new DrawableCrossFadeFactory.Builder());
  }

  /**
   * Uses a {@link DrawableCrossFadeFactory} to create a cross fade animation with a duration of
   * {@code durationMs}.
   *
   * @param durationMs The cross fade duration in ms.
   */
  @NonNull
  public DrawableTransitionOptions crossFadeDuration(int durationMs) {
    return crossFadeBuilder(new DrawableCrossFadeFactory.Builder(durationMs));
  }

  /**
   * Uses a {@link DrawableCrossFadeFactory} built from {@code builder}.
   *
   * @param builder A builder that will be used to build a
   *                {@link DrawableCrossFadeFactory} that will be used to
   *                build a transition.
   */
  @NonNull
  public DrawableTransitionOptions crossFadeBuilder(
      @NonNull DrawableCrossFadeFactory.Builder builder) {
    return crossFadeFactory(builder.build());
  }

  /** Uses a {@link DrawableCrossFadeFactory} as the {@link TransitionFactory}. */
  @NonNull
  public DrawableTransitionOptions crossFadeFactory(@NonNull DrawableCrossFadeFactory factory) {
    return transition(factory);
  }
}
