/*
 * Converts dp to whole pixels using the screen density, rounded to the nearest: 10 dp at density
 * 2.75 is 27.5, which gives 28.
 */
package com.caltenex.band.my.view.util;

import android.content.Context;

/**
 * Density-independent pixels to pixels.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
