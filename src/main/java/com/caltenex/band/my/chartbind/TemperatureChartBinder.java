/*
 * Configures a CrpBarChart for body temperature and colors each bar by temperature level. The
 * thresholds and the 35–41 display range are written in Celsius and converted with toDisplayTemp
 * when useF is true. The values passed to bindValues must therefore already be in the unit that
 * useF names. getTempColors maps each value to one of six palette slots from SegmentedBarStyle,
 * and showMarker attaches a TempMarkerView.
 */
package com.caltenex.band.my.chartbind;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.component.chart.marker.TempMarkerView;
import com.caltenex.band.my.view.util.SegmentedBarStyle;
import com.caltenex.band.my.view.util.TemperatureUtils;

import java.util.List;

public class TemperatureChartBinder {

    private Context context;
    private CrpBarChart chart;

    public TemperatureChartBinder(Context context, CrpBarChart barChart) {
        this.context = context;
        this.chart = barChart;
    }

    /**
     * Converts the Celsius thresholds to the unit of the data, so the comparisons in getTempColors
     * match the plotted values.
     */
    private float toDisplayTemp(float celsius, boolean useF) {
        // Fahrenheit keeps its fraction, so a converted 41 °C stays 105.8; Celsius is kept as given.
        return useF ? TemperatureUtils.toFahrenheit(celsius) : celsius;
    }

    /**
     * Returns one color per value, in the same order as temps, for use in the bar chart.
     */
    private int[] getTempColors(Context ctx, List<Float> temps, boolean useF) {
        int[] colors = new int[temps.size()];

        // 温度档位色
        int[] tempColors = SegmentedBarStyle.getSegmentColors(ctx);

        for (int i = 0; i < temps.size(); i++) {
            float v = temps.get(i);

            int colorIndex;

            // Each upper bound is exclusive. Examples in Celsius: 37.0 is not below 36.3 but is
            // below 37.3, so it gets index 1; 38.5 gets index 3; 41.0 and above get index 5.
            if (v < toDisplayTemp(36.3f, useF)) {
                colorIndex = 0;
            } else if (v < toDisplayTemp(37.3f, useF)) {
                colorIndex = 1;
            } else if (v < toDisplayTemp(38.0f, useF)) {
                colorIndex = 2;
            } else if (v < toDisplayTemp(39.0f, useF)) {
                colorIndex = 3;
            } else if (v < toDisplayTemp(41.0f, useF)) {
                colorIndex = 4;
            } else {
                colorIndex = 5;
            }

            colors[i] = tempColors[colorIndex];
        }
        return colors;
    }

    public void setupChart(boolean useF) {
        chart.setup(400);
        chart.getXAxis().setDrawGridLines(false);

        // 显示范围
        chart.setMinValue(toDisplayTemp(35f, useF));
        chart.setMaxValue(toDisplayTemp(41f, useF));

        chart.getXAxis().setAxisLineColor(-1);

        ContextCompat.getColor(context, R.color.color_temperature);
    }

    public void bindValues(List<Float> values, boolean useF) {
        // Null or empty lists return before any coloring and leave the earlier bars in place.
        if (values == null || values.isEmpty()) return;

        int[] colors = getTempColors(context, values, useF);

        // The line color comes from the heart-rate color resource.
        int lineColor = ContextCompat.getColor(context, R.color.color_heart_rate);

        chart.showBarData(false, colors, lineColor, 0.4f, values);
    }

    public void showMarker(int chartDate, int latestTime) {
        // Here chartDate is an int, unlike the Date that the heart-rate marker takes.
        TempMarkerView mv = new TempMarkerView(context, chartDate, latestTime);
        chart.setMarkerView(mv);
    }
}
