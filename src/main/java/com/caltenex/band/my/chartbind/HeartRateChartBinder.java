/*
 * Prepares a CrpBarChart for heart-rate bars, fills it with gradient bars and attaches a marker.
 * setupChart sets five axis labels, a ceiling of 200 and the grid background. bindValues draws the
 * values using a start color and an end color. showMarker installs a HeartRateMarkerView built
 * from a chart date and a latest time. All three methods work on the chart and context given to
 * the constructor.
 */
package com.caltenex.band.my.chartbind;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.component.chart.marker.HeartRateMarkerView;

import java.util.Date;
import java.util.List;

public class HeartRateChartBinder {

    /**
     * Used for the resource colors and for building the marker view.
     */
    private Context context;
    private CrpBarChart chart;

    public HeartRateChartBinder(Context context, CrpBarChart barChart) {
        this.context = context;
        this.chart = barChart;
    }

    public void setupChart() {
        chart.setup(400);
        chart.setXAxisValueFormatter(null);

        chart.setAxisLabelCount(5, true);

        // 设置最大值：200
        chart.setMaxValue(200f);

        int bgColor = ContextCompat.getColor(context, R.color.color_heart_rate_chart_bg);
        chart.setDrawGridBackground(true);
        chart.setGridBackgroundColor(bgColor);
    }

    public void bindValues(List<Float> values) {
        // Null or empty lists return early, so the chart keeps its previous bars.
        if (values == null || values.size() <= 0) return;

        int startColor = ContextCompat.getColor(context, R.color.color_heart_rate_bar_start);
        int endColor = ContextCompat.getColor(context, R.color.color_heart_rate_bar_end);
        // White for the highlighted bar.
        int lineColor = ContextCompat.getColor(context, R.color.white);

        chart.setGradientBarData(false, startColor, endColor, lineColor, 0.6f, values);
    }

    public void showMarker(Date chartDate, int latestTime, @ColorInt int markerViewColor,
                           @ColorInt int textColor) {
        // A new marker is built on each call, and its colors are set before it is handed to the
        // chart.
        HeartRateMarkerView mv = new HeartRateMarkerView(context, chartDate, latestTime);
        mv.setMarkerViewColor(markerViewColor);
        mv.setTextColor(textColor);
        chart.setMarkerView(mv);
    }
}
