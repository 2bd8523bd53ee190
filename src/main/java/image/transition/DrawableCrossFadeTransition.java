/*
 * Animates a new Drawable over whatever the target shows by layering both in a TransitionDrawable
 * that runs for duration ms; crossFade decides whether the old layer also fades out.
 */
package image.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/**
 * 一个转换，淡入新Drawable的同时淡出当前的Drawable
 */
public class DrawableCrossFadeTransition implements Transition<Drawable> {
    //持续时间
    public final int duration;
    //是否交替渐变
    public final boolean crossFade;

    public DrawableCrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Drawable current, Target adapter) {
        Drawable previous = adapter.getCurrentDrawable();
        // When nothing is shown yet, a transparent bottom layer lets the new image fade in from
        // empty.
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previous, current});
        transitionDrawable.setCrossFadeEnabled(crossFade);
        transitionDrawable.startTransition(duration);
        adapter.setDrawable(transitionDrawable);
        return true;
    }
}
