/*
 * Animates two small cells whose keyframes move, rotate and scale them. createCells makes two
 * PulseCells, and applyDelays offsets the second below API 24. onBoundsChange places both in the
 * top-left quarter box, and each PulseCell builds its own animator.
 */
package app.ui.indicator;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Build;

import app.ui.animation.AnimatorBuilder;
import app.ui.indicator.base.BaseCell;
import app.ui.indicator.base.BaseIndicator;
import app.ui.indicator.base.CellAnimator;

public class PulseIndicator extends BaseIndicator {

    @Override
    public void applyDelays(CellAnimator... cells) {
        super.applyDelays(cells);
        // Below API 24 the second cell is offset by a negative start delay
        if (Build.VERSION.SDK_INT < 24) {
            // -900 ms is half of the 1800 ms PulseCell duration. This value replaces whatever
            // delay super.applyDelays set for that cell.
            cells[1].setDelay(-900);
        }
    }

    @Override
    public CellAnimator[] createCells() {
        return new CellAnimator[]{
                new PulseCell(0),
                new PulseCell(3)
        };
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // Bounds are adjusted before super sees them, unlike BarIndicator. For example, adjusted
        // bounds of 200 by 120 give both cells a 50 by 30 box at the top-left.
        bounds = adjustBounds(bounds);
        super.onBoundsChange(bounds);
        for (int i = 0; i < getChildCount(); i++) {
            CellAnimator cellAnimator = getChildAt(i);
            cellAnimator.setDrawBounds(bounds.left, bounds.top,
                    bounds.left + bounds.width() / 4,
                    bounds.top + bounds.height() / 4);
        }

    }

    public class PulseCell extends BaseCell {
        public int index;

        public PulseCell(int index) {
            this.index = index;
        }

        @Override
        public ValueAnimator createAnimator() {
            // Translation runs through (0,0), (0.75,0), (0.75,0.75), (0,0.75) and back to (0,0),
            // while rotation turns a full -360 degrees and scale dips to 0.5 at the 0.25 and 0.75
            // marks. Between 0.5 and 0.51 only the rotation steps, from -179 to -180.
            float[] values = new float[]{0.0f, 0.25f, 0.5f, 0.51f, 0.75f, 1.0f};
            AnimatorBuilder builder = new AnimatorBuilder(this)
                    .rotate(values, 0, -90, -179, -180, -270, -360)
                    .translateX(values, 0f, 0.75f, 0.75f, 0.75f, 0f, 0f)
                    .translateY(values, 0f, 0f, 0.75f, 0.75f, 0.75f, 0f)
                    .scale(values, 1f, 0.5f, 1f, 1f, 0.5f, 1f)
                    .duration(1800)
                    .interpolator(values);
            // API 24+ starts the cell at the given frame instead of using a delay
            if (Build.VERSION.SDK_INT >= 24) {
                // The second cell is created with index 3, so on these versions its offset comes
                // from startFrame, not from the -900 ms delay used below API 24.
                builder.startFrame(index);
            }
            return builder.build();
        }
    }
}
