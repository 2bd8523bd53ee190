/*
 * A RecyclerView that swaps its own visibility with an optional empty view and can switch off
 * touch scrolling. setAdapter moves one shared observer from the old adapter to the new one and
 * runs it once right away. The observer hides this view and shows the empty view when the item
 * count is zero, and does the reverse otherwise. An empty view set after setAdapter takes effect
 * only at the next adapter change.
 */
package com.quatetix.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Describe 空布局处理
 */
class RecyclerViewEmptySupport : RecyclerView {

    private var emptyView: View? = null
    private var noScroll: Boolean = false

    private val emptyObserver = object : AdapterDataObserver() {
        override fun onChanged() {
            // A null adapter gives a null count, which is not equal to 0, so with no adapter this
            // view stays visible and the empty view is hidden.
            if (adapter?.itemCount == 0) {
                //更改emptyView的visibility
                if (emptyView != null)
                    emptyView!!.visibility = View.VISIBLE
                //把自己隐藏掉
                this@RecyclerViewEmptySupport.visibility = View.GONE
            } else {
                //更改emptyView的visibility
                if (emptyView != null)
                    emptyView!!.visibility = View.GONE
                //把自己显示出来
                this@RecyclerViewEmptySupport.visibility = View.VISIBLE
            }
        }

        // Inserts and removes can change the count, so both rerun the same check; range changes
        // and moves are not overridden here and leave visibility as it is.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }
    }

    private var observedAdapter: Adapter<*>? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * With scrolling off, this returns false and allows the parent to intercept, so the touch
     * sequence can pass to the parent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (noScroll) {
            parent.requestDisallowInterceptTouchEvent(false)
            false
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (noScroll) {
            false
        } else {
            super.onTouchEvent(ev)
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Unregistering from the previous adapter first keeps a replaced adapter from still
        // toggling this view's visibility.
        observedAdapter?.unregisterAdapterDataObserver(emptyObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(emptyObserver)
        observedAdapter = adapter

        // Runs the check at once so visibility matches the new adapter before any change
        // notification arrives.
        emptyObserver.onChanged()
    }

    /**
     * 设置空数据加载布局
     */
    fun setEmptyView(emptyView: View?) {
        this.emptyView = emptyView
    }

    /**
     * 设置是否可滑动
     */
    fun setNoScroll(noScroll: Boolean) {
        this.noScroll = noScroll
    }

}
