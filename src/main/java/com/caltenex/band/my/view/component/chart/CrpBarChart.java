/*
 * Extends the MPAndroidChart BarChart with a fixed style and helpers for axes and data. setup is
 * called once for the static style, and the axis helpers re-enable and tune the axes it switched
 * off. showBarData and setGradientBarData both build a colour list and pass it to show, which
 * turns the values into entries and replaces the chart data. maxValue links setMaxValue to show:
 * it sets the axis top and caps every bar built afterwards.
 */
package com.caltenex.band.my.view.component.chart;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar chart, twin of CrpLineChart: one bar per value, clamped to the maximum set through
 * setMaxValue, in colours that repeat over the bars.
 */
public class CrpBarChart extends BarChart {

    /**
     * Float.MAX_VALUE means bars are not capped until setMaxValue is called.
     */
    private float maxValue = Float.MAX_VALUE;

    public CrpBarChart(Context context) {
        super(context);
    }

    public CrpBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrpBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * No zoom, grid background, touch, legend or description; the X axis at the bottom with
     * labelCount labels and no grid lines; both Y axes off, from 0.
     */
    public void setup(int labelCount) {
        setPinchZoom(false);
        setScaleEnabled(false);
        setDrawGridBackground(false);
        setTouchEnabled(false);
        getLegend().setEnabled(false);
        getDescription().setEnabled(false);
        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(labelCount);
        // A granularity of 1 keeps X labels on whole indexes, where the bars sit.
        xAxis.setGranularity(1f);
        for (YAxis axis : new YAxis[]{getAxisLeft(), getAxisRight()}) {
            // Both Y axes start disabled. setAxisLabelCount, setYAxisLabels and setupAxisRight
            // turn them back on.
            axis.setEnabled(false);
            axis.setAxisMinimum(0f);
        }
    }

    /** The Y maximum of both axes; bigger values are drawn at it. */
    public void setMaxValue(float maxValue) {
        // show reads this when it builds the entries, so the cap applies only to data shown after
        // this call.
        this.maxValue = maxValue;
        getAxisLeft().setAxisMaximum(maxValue);
        getAxisRight().setAxisMaximum(maxValue);
    }

    public void setMinValue(float minValue) {
        // This only moves the axis floor. Bars are not clamped to it.
        getAxisLeft().setAxisMinimum(minValue);
        getAxisRight().setAxisMinimum(minValue);
    }

    /** A null formatter keeps the one set before. */
    public void setXAxisValueFormatter(ValueFormatter formatter) {
        if (formatter != null) {
            getXAxis().setValueFormatter(formatter);
        }
    }

    public void setXAxisTextColor(@ColorRes int textColor) {
        getXAxis().setTextColor(ContextCompat.getColor(getContext(), textColor));
    }

    public void setXAxisLineColor(@ColorRes int lineColor) {
        getXAxis().setAxisLineColor(ContextCompat.getColor(getContext(), lineColor));
    }

    public void setXAxisLineWidth(int lineWidth) {
        getXAxis().setAxisLineWidth(lineWidth);
    }

    /** count labels on the right axis, forced to be evenly spread when force. */
    public void setAxisLabelCount(int count, boolean force) {
        // Turns the right axis back on, because setup disabled it.
        getAxisRight().setEnabled(true);
        getAxisRight().setLabelCount(count, force);
    }

    /** count labels on the left axis, in the colour. */
    public void setYAxisLabels(int count, @ColorInt int color) {
        YAxis axis = getAxisLeft();
        axis.setEnabled(true);
        // Force spaces the labels evenly from the axis minimum to maximum.
        axis.setLabelCount(count, true);
        axis.setTextColor(color);
        axis.setGridColor(color);
    }

    /** The right axis from min to max with labelCount labels in the colour, grid lines when drawGrid. */
    public void setupAxisRight(float min, float max, int labelCount, @ColorInt int color, boolean drawGrid) {
        YAxis axis = getAxisRight();
        axis.setEnabled(true);
        // This range replaces the one set by setMaxValue or setMinValue, but only on the right
        // axis.
        axis.setAxisMinimum(min);
        axis.setAxisMaximum(max);
        axis.setLabelCount(labelCount, true);
        axis.setTextColor(color);
        axis.setDrawGridLines(drawGrid);
    }

    /**
     * One bar per value, in barColors repeated over the bars; the highlighted bar's colour;
     * barWidth as a share of the space per bar; the value above each bar when drawValues.
     */
    public void showBarData(boolean drawValues, int[] barColors, @ColorInt int highlightColor, float barWidth,
                            List<Float> values) {
        List<Integer> colors = new ArrayList<>();
        // Boxes the array into the List that BarDataSet.setColors takes. An empty array leaves the
        // data set's default colour.
        for (int color : barColors) {
            colors.add(color);
        }
        show(drawValues, colors, highlightColor, barWidth, values);
    }

    /** Bars whose colour runs from startColor (lowest) to endColor (highest value). */
    public void setGradientBarData(boolean drawValues, @ColorInt int startColor, @ColorInt int endColor,
                                   @ColorInt int highlightColor, float barWidth, List<Float> values) {
        float max = 0f;
        for (Float value : values) {
            // Null values count as 0 when finding the largest value.
            max = Math.max(max, value == null ? 0f : value);
        }
        List<Integer> colors = new ArrayList<>();
        for (Float value : values) {
            // Each bar's colour ratio is its value divided by the largest value. For example,
            // values 2, 5 and 10 give ratios 0.2, 0.5 and 1. When the largest is 0, every bar gets
            // startColor.
            colors.add(blend(startColor, endColor, max == 0f || value == null ? 0f : value / max));
        }
        show(drawValues, colors, highlightColor, barWidth, values);
    }

    private void show(boolean drawValues, List<Integer> colors, int highlightColor, float barWidth, List<Float> values) {
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            Float value = values.get(i);
            // Bar x is the list index. Null becomes 0, and values above maxValue are drawn at it,
            // so with a max of 100, a value of 130 is drawn as 100.
            entries.add(new BarEntry(i, Math.min(value == null ? 0f : value, maxValue)));
        }
        // The label is empty because setup turns off the legend that would show it.
        BarDataSet dataSet = new BarDataSet(entries, "");
        if (!colors.isEmpty()) {
            dataSet.setColors(colors);
        }
        dataSet.setHighLightColor(highlightColor);
        BarData data = new BarData(dataSet);
        // The bar width is a share of the one-unit spacing between bars, so 0.5 leaves equal bar
        // and gap.
        data.setBarWidth(barWidth);
        data.setDrawValues(drawValues);
        // This replaces any data shown before.
        setData(data);
        invalidate();
    }

    public void refreshChart() {
        invalidate();
    }

    /**
     * Interpolates each ARGB channel linearly, with the int cast truncating. For example, from
     * 0xFF000000 to 0xFFFFFFFF at 0.5, each colour channel is 127, giving 0xFF7F7F7F.
     */
    private static int blend(int from, int to, float ratio) {
        // The alpha uses >>> so the sign bit of colours with high alpha does not spread into the
        // result.
        int a = (int) (((from >>> 24) & 0xFF) + (((to >>> 24) & 0xFF) - ((from >>> 24) & 0xFF)) * ratio);
        int r = (int) (((from >> 16) & 0xFF) + (((to >> 16) & 0xFF) - ((from >> 16) & 0xFF)) * ratio);
        int g = (int) (((from >> 8) & 0xFF) + (((to >> 8) & 0xFF) - ((from >> 8) & 0xFF)) * ratio);
        int b = (int) ((from & 0xFF) + ((to & 0xFF) - (from & 0xFF)) * ratio);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
