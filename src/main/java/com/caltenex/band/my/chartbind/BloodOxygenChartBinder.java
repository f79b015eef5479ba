/*
 * Configures a CrpBarChart for blood-oxygen readings and fills it with bars. setupChart fixes the
 * axis, the 80–100 value range and the grid background. bindValues then draws the list in the
 * blood-oxygen color, so setupChart is meant to run first on the same chart.
 */
package com.caltenex.band.my.chartbind;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.chart.CrpBarChart;

import java.util.List;

/**
 * 血氧柱状图的绑定器
 */
public class BloodOxygenChartBinder {

    /**
     * Used for the color lookups in both setupChart and bindValues.
     */
    private Context context;
    private CrpBarChart chart;

    public BloodOxygenChartBinder(Context context, CrpBarChart barChart) {
        this.context = context;
        this.chart = barChart;
    }

    public void setupChart() {
        chart.setup(400);
        chart.getXAxis().setDrawGridLines(false);

        int lineColor = ContextCompat.getColor(context, R.color.color_blood_oxygen);
        chart.setYAxisLabels(5, lineColor);

        // 设置取值范围：80 ~ 100
        chart.setMaxValue(100f);
        // Readings below 80 fall under the chart's minimum.
        chart.setMinValue(80f);

        int bgColor = ContextCompat.getColor(context, R.color.color_heart_rate_chart_bg);
        chart.setDrawGridBackground(true);
        chart.setGridBackgroundColor(bgColor);
    }

    public void bindValues(List<Float> values) {
        // Null or empty input returns early and leaves whatever bars the chart already shows.
        if (values == null || values.size() <= 0) return;

        int[] colors = new int[]{
                ContextCompat.getColor(context, R.color.color_blood_oxygen)
        };

        // The bar color and the line color come from the same resource.
        int lineColor = ContextCompat.getColor(context, R.color.color_blood_oxygen);

        chart.showBarData(false, colors, lineColor, 0.4f, values);
    }

}
