/*
 * Lays out a vertical list, snaps it one page at a time with a PagerSnapHelper, and turns scroll
 * and attach events into ViewPagerListener calls. scrollVerticallyBy records each scroll step in
 * drift. When a child leaves the window, onPageReleased gets whether that last step moved forward.
 * When scrolling settles, onPageSelected gets the snapped position and whether it is the last
 * item. Each event is dropped while no listener is set.
 */
package com.draledor.aliyunlistplayer.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import pager.ViewPagerListener;

/**
 * A vertical list that snaps to one full page at a time and reports page changes.
 */
public class PagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private ViewPagerListener listener;
    /** The last scroll step: positive while moving on to later pages. */
    private int drift;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // A child count of 1 means the attached view is the only child, as on the
                    // first page laid out, not for a page scrolled in beside another.
                    if (listener != null && getChildCount() == 1) {
                        listener.onJumpToSelectVideo();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (listener != null) {
                        // A drift of 0 counts as forward, so a detach with no scroll recorded
                        // reports true.
                        listener.onPageReleased(drift >= 0, getPosition(view), view);
                    }
                }
            };

    public PagerLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        // Removing before adding keeps a single registration when the manager is attached to a
        // RecyclerView again.
        view.removeOnChildAttachStateChangeListener(attachListener);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only a settled scroll selects a page; drags and flings in progress report nothing.
        if (state != RecyclerView.SCROLL_STATE_IDLE || listener == null) return;
        View view = snapHelper.findSnapView(this);
        if (view == null) return;
        int position = getPosition(view);
        // With 8 items, settling on position 7 passes true as the last-page flag.
        listener.onPageSelected(position, position == getItemCount() - 1, view);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public boolean viewPagerListenerIsNull() {
        return listener == null;
    }

    public void setOnViewPagerListener(ViewPagerListener listener) {
        this.listener = listener;
    }
}
