/*
 * Groups the setup calls for a CrpBarChart: the axis range and x label formatter, the bar data
 * with resolved colors, and the x axis line style. It holds no state, and each method only
 * forwards to the chart.
 */
package com.caltenex.band.my.view.component.chart.style;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.caltenex.band.my.view.component.chart.CrpBarChart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * 柱状图样式
 */
public class BarChartStyler {

    public void configure(CrpBarChart barChart, int axisMinValue, int axisMaxValue, ValueFormatter
            xAxisValueFormatter) {
        // setup receives the minimum before the maximum and formatter are applied.
        barChart.setup(axisMinValue);
        barChart.setMaxValue(axisMaxValue);
        barChart.setXAxisValueFormatter(xAxisValueFormatter);
        barChart.setDrawValueAboveBar(true);
    }

    public void setBarData(CrpBarChart barChart, List<Float> values, int barColor,
                           int timeGroup1PointColor) {
        Context context = barChart.getContext();
        // barColor and timeGroup1PointColor are color resource ids, resolved here against the
        // chart's context. configureXAxis passes its colors on unchanged.
        int barColorInt = ContextCompat.getColor(context, barColor);
        int pointColor = ContextCompat.getColor(context, timeGroup1PointColor);
        boolean isDrawText = false;
        float offsetTop = 0.6f;
        // Bars get no value text, and a top offset of 0.6 is passed along.
        barChart.showBarData(isDrawText, new int[]{barColorInt}, pointColor, offsetTop, values);
    }

    public void configureXAxis(CrpBarChart barChart, int axisLineColor, int axisTextColor) {
        barChart.setXAxisLineColor(axisLineColor);
        barChart.setXAxisTextColor(axisTextColor);
        barChart.setXAxisLineWidth(1);
    }
}
