/*
 * All four helpers read the display metrics of the given context's resources.
 */
package sytarex;

import android.content.Context;

/**
 * Unit conversions and screen size in pixels for the one-click login page.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to nearest: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        // The same rounding the other way: 28 px at density 2.75 is 10.18, plus 0.5 is 10.68, cast
        // to 10 dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
