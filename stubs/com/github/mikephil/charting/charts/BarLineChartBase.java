/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the base of bar and line charts.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public abstract class BarLineChartBase extends Chart {

    /**
     * These zoom settings are only stored, and this stub never zooms, while MPAndroidChart scales
     * by pinch or drag when they are on.
     */
    private boolean pinchZoom;
    private boolean scaleEnabled = true;

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }
}
