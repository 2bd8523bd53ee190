/*
 * Draws five vertical bars whose heights pulse in turn. createCells makes the bars with staggered
 * start delays, onBoundsChange lays them out side by side in equal slots, and each BarCell
 * animates its vertical scale.
 */
package app.ui.indicator;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Build;

import app.ui.animation.AnimatorBuilder;
import app.ui.indicator.base.BaseCell;
import app.ui.indicator.base.BaseIndicator;
import app.ui.indicator.base.CellAnimator;

public class BarIndicator extends BaseIndicator {

    @Override
    public CellAnimator[] createCells() {
        BarCell[] cells = new BarCell[5];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = new BarCell();
            // Delays step by 100 ms per bar: 600, 700, 800, 900 and 1000 on API 24 and up, and
            // -1200 through -800 below it.
            if (Build.VERSION.SDK_INT >= 24) {
                cells[i].setDelay((i * 100) + 600);
            } else {
                cells[i].setDelay((i * 100) - 1200);
            }
        }
        return cells;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        bounds = adjustBounds(bounds);
        // Each bar gets a slot of width divided by childCount. Its width is three fifths of a
        // fifth of the full width, and it is offset by a fifth of the slot. With width 100 and
        // five bars, gap is 20, w is 12 and bar i spans left+20i+4 to left+20i+16, centred in its
        // slot.
        int gap = bounds.width() / this.getChildCount();
        int w = bounds.width() / 5 * 3 / 5;

        for (int i = 0; i < this.getChildCount(); i++) {
            CellAnimator cellAnimator = this.getChildAt(i);
            int x0 = bounds.left + i * gap + gap / 5;
            cellAnimator.setDrawBounds(x0, bounds.top, x0 + w, bounds.bottom);
        }
    }

    public class BarCell extends BaseCell {
        {
            setScaleY(0.4f);
        }

        @Override
        public ValueAnimator createAnimator() {
            // Each bar grows from 0.4 to full height in the first 20 percent of the 1200 ms cycle,
            // falls back by the 40 percent mark and stays at 0.4 for the rest. The initializer
            // sets the same 0.4, so the bars start short.
            float[] fractions = {0f, 0.2f, 0.4f, 1f};
            Float[] scaleYFloats = {0.4f, 1f, 0.4f, 0.4f};
            return new AnimatorBuilder(this)
                    .scaleY(fractions, scaleYFloats)
                    .duration(1200).interpolator(fractions).build();
        }
    }
}
