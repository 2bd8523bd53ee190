/*
 * Gives each cell of a grid list its share of the column gap and a top gap on every row after the
 * first, computing both from the adapter position alone.
 */
package com.quatetix.module.home.ui.decoration;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @des 给GridRecyclerView item设间距Decoration
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final String TAG = "GridSpaceItemDecoration";

    private int mSpanCount;
    private int mRowSpacing;
    private int mColumnSpacing;

    /**
     *
     * @param spanCount 一行能显示的item数量
     * @param rowSpacing 每行之间的间距
     * @param columnSpacing 每列之间的间距
     */
    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        mSpanCount = spanCount;
        mRowSpacing = rowSpacing;
        mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // spanCount must be nonzero or this modulo throws ArithmeticException.
        int column = (position) % mSpanCount;//算出当前列

        //每个列之间的次序相同（每列占列间距的(n-1)/n），居中显示每个item。第一列左对齐，最后一列右对齐。
        outRect.left = column * mColumnSpacing / mSpanCount;
        // With spanCount 3 and columnSpacing 30, columns 0, 1, 2 get left/right 0/20, 10/10, 20/0,
        // so each neighbouring pair sums to 30 and every cell gives up 20 in total.
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount;
        Log.e(TAG, "position:" + position + "    columnIndex: " + column + "    left,right ->" + outRect.left + "," + outRect.right);

        //除了第一行，每行的item都设上边距
        if (position >= mSpanCount) {
            outRect.top = mRowSpacing;
        }
    }
}
