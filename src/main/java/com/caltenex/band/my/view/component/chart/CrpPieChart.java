/*
 * Thin PieChart subclass that only passes the three standard Android view constructors through to
 * the library chart and adds no behaviour.
 */
package com.caltenex.band.my.view.component.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

public class CrpPieChart extends PieChart {

    public CrpPieChart(Context context) {
        super(context);
    }

    public CrpPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrpPieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
