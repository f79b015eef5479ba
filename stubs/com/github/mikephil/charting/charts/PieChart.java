/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a pie chart (the app draws no data
 * with it).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class PieChart extends Chart {

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * This draws nothing, unlike MPAndroidChart's pie chart, which draws a slice per entry.
     */
    @Override
    protected void drawData(Canvas canvas) {
    }
}
