/*
 * Builds Drawable transitions for image loads: a resource from the memory cache gets no animation,
 * and every other load gets one cross-fade transition that is created on first use and then
 * reused. The nested Builder collects a duration, 300 ms by default, and the cross-fade flag
 * before it constructs the factory.
 */
package image.transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

/**
 * 创建Drawable交叉渐变过渡的TransitionFactory
 */
public class DrawableCrossFadeFactory implements TransitionFactory<Drawable> {
    //缓冲交错渐变转换
    public DrawableCrossFadeTransition cachedTransition;
    //渐变持续时间
    public final int duration;
    //是否交替渐变
    public final boolean crossFade;

    public static class Builder {
        /**
         * 渐变的默认持续时间
         */
        public static final int DEFAULT_DURATION = 300;
        public final int duration;
        public boolean crossFade;

        public Builder() {
            this(DEFAULT_DURATION);
        }

        public Builder(int duration) {
            this.duration = duration;
        }

        public Builder setCrossFade(boolean crossFade) {
            this.crossFade = crossFade;
            return this;
        }

        public DrawableCrossFadeFactory build() {
            return new DrawableCrossFadeFactory(duration, crossFade);
        }
    }

    public DrawableCrossFadeFactory(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        // Only the data source decides here, and isFirstResource is not read, so a memory-cache
        // hit appears at once instead of fading.
        return dataSource == DataSource.MEMORY_CACHE
                ? NoTransition.get()
                : getTransition();
    }

    public final Transition<Drawable> getTransition() {
        // Both fields are final, so the single lazily created instance can serve every later
        // non-memory load.
        if (cachedTransition == null) {
            cachedTransition = new DrawableCrossFadeTransition(duration, crossFade);
        }
        return cachedTransition;
    }
}
