/*
 * Spaces items laid out as a three-column grid. Every item gets space below it, and the column
 * derived from position modulo 3 sets the side gaps so the outer edges stay flush.
 */
package com.draledor.module.account.ui.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MemberProductItemDecoration(val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = space
        // With space 20, column 0 gets left 0 and right 10, column 1 gets 10 and 10, and column 2
        // gets 10 and 0. An odd space such as 15 yields 7 on each inner side because of integer
        // division.
        when (parent.getChildLayoutPosition(view) % 3) {
            0 -> {
                outRect.left = 0
                outRect.right = space / 2
            }

            1 -> {
                outRect.left = space / 2
                outRect.right = space / 2
            }

            2 -> {
                outRect.left = space / 2
                outRect.right = 0
            }
        }
    }
}
