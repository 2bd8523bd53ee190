/*
 * Extends the swipe-to-refresh container so that, while the child cannot scroll up, it takes over
 * a gesture once the finger has moved downward from its touch-down point. The intercept decision
 * rests on mIsDragger, which is cleared on down, up and cancel and set by any downward move;
 * actual touch handling stays with the parent class.
 */
package com.quatetix.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class AlivcSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Coordinates of the last ACTION_DOWN in this view's own coordinate space.
     */
    private float startY,startX;
    //用于记录下拉的手势
    private boolean mIsDragger;

    public AlivcSwipeRefreshLayout(Context context) {
        super(context);
    }

    public AlivcSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The parent still sees every event so its own gesture state stays current, but its return
        // value is ignored in favour of mIsDragger.
        super.onInterceptTouchEvent(ev);
        // While the child can still scroll up, the gesture is left to the child.
        if (!canChildScrollUp()) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 记录手指按下的位置
                    startY = ev.getY();
                    startX = ev.getX();
                    //初始化标记
                    mIsDragger = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 如果向下滑动了，那么设置标记为true
                    float dis = ev.getY() - startY;
                    Log.e("test", "distanceY" + dis);
                    // Example: down at y=100 and move to y=112 gives dis=12, so the gesture is
                    // intercepted; once set, the flag stays true until up or cancel.
                    if (dis > 0) {
                        mIsDragger = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // 手指松开，更改标记
                    mIsDragger = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mIsDragger = false;
                    break;
            }
            return mIsDragger;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean isTouched = super.onTouchEvent(ev);
        Log.e("test", "onTouchEvent" + isTouched);
        return isTouched;
    }
}
