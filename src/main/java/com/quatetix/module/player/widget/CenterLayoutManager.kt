package com.quatetix.module.player.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        // Scroll so that the target item ends up centred
        recyclerView?.run {
            val centerSmoothScroller = CenterSmoothScroller(context)
            centerSmoothScroller.targetPosition = position
            // A null recyclerView makes this a no-op, and state is not used; only the target
            // position is passed to the scroller.
            startSmoothScroll(centerSmoothScroller)
        }
    }

    /**
     * Scrolls until the middle of the target item meets the middle of the list.
     */
    class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int = (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
    }
}
