/*
 * Hands out a ViewTransition only for the first resource of a load that did not come from the
 * memory cache; every other load gets NoTransition.
 */
package image.transition;

import com.bumptech.glide.load.DataSource;

/**
 * 一个用于生成ViewTransition的TransitionFactory
 * @param <R> resource type after transition
 */
public class ViewTransitionFactory<R> implements TransitionFactory<R> {
    //视图转换缓存
    public ViewTransition<R> cachedViewTransition;
    //视图转换回调
    public final ViewTransition.ViewCallback viewCallback;

    public ViewTransitionFactory(ViewTransition.ViewCallback viewCallback) {
        this.viewCallback = viewCallback;
    }

    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
        if (dataSource != DataSource.MEMORY_CACHE && isFirstResource) {
            // A ViewTransition holds nothing but the callback, so one lazily created instance is
            // shared by all qualifying loads.
            if (cachedViewTransition == null) {
                cachedViewTransition = new ViewTransition<>(viewCallback);
            }
            return cachedViewTransition;
        }
        return NoTransition.get();
    }
}
