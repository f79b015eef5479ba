/*
 * Wraps an MPAndroidChart LineChart as a non-interactive smooth line chart with a filled area,
 * whose values are clipped to a shared maximum. Callers run setup first, which disables touch,
 * places the unlabelled x axis and switches both y axes off. configureLeftAxis or
 * configureRightAxis then turn an axis back on and reset its minimum to 0. setMaxValue must come
 * before showLineData, because the stored maxValue both caps each entry and fixes the top of both
 * y axes.
 */
package com.caltenex.band.my.view.component.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.caltenex.band.my.view.util.DensityUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ChartData;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class CrpLineChart extends LineChart {

    /**
     * Upper bound that setMaxValue sets and createEntries clips to; it starts at 0, so before that
     * call every positive value is clipped to 0.
     */
    private float maxValue;

    public CrpLineChart(Context context) {
        super(context);
    }

    public CrpLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrpLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Maps each value to an entry whose x is its index, lowering any value above maxValue to
     * maxValue; with maxValue 100, values [40, 130] become (0, 40) and (1, 100). Values below the
     * axis minimum are left as they are.
     */
    @NonNull
    private ArrayList<Entry> createEntries(List<Float> entryValues) {
        ArrayList<Entry> yValues = new ArrayList<>();
        for (int i = 0; i < entryValues.size(); i++) {
            float currentValue = entryValues.get(i);
            float maxY = maxValue;
            if (maxY < currentValue) {
                currentValue = maxY;
            }
            yValues.add(new BarEntry(i, currentValue));
        }
        return yValues;
    }

    private void disableInteraction() {
        //禁止双指缩放
        setPinchZoom(false);
        //禁止左右指缩放
        setScaleEnabled(false);
        //禁止绘制网格背景
        setDrawGridBackground(false);
        //禁止触摸
        setTouchEnabled(false);
        //隐藏图例
        getLegend().setEnabled(false);
        //隐藏右下角描述
        getDescription().setEnabled(false);
    }

    /**
     * Switches both y axes off with a minimum of 0; configureLeftAxis and configureRightAxis
     * enable them again.
     */
    private void resetYAxes() {
        YAxis leftAxis = getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setAxisMinimum(0f);
    }

    /**
     * Keeps the x axis at the bottom without labels, asking for labelCount labels at steps of at
     * least 1 so index-based x values get no fractional ticks.
     */
    private void setXAxis(int labelCount) {
        XAxis xAxis = getXAxis();
        //设置位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setDrawLabels(false);
        //设置x的标签数
        xAxis.setLabelCount(labelCount);
        //设置数字的数值个数
        xAxis.setGranularity(1f);
    }

    public void hideXAxisGridLines() {
        getXAxis().setDrawGridLines(false);
    }

    public void animateChart() {
        // Animates the y values over 1000 milliseconds.
        animateY(1000);
    }

    public void showLineData(List<Float> entryValues, Drawable lineFillDrawable,
                             @ColorInt int lineColor, float lineWidth) {
        ArrayList<Entry> entries = createEntries(entryValues);

        LineDataSet dataSet = new LineDataSet(entries, "");

        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        //曲线弧线
        dataSet.setCubicIntensity(0.2f);
        dataSet.setDrawFilled(true);
        // Circles are drawn only for zero or one value, so a lone point, which has no segment to
        // draw, still shows.
        dataSet.setDrawCircles(entryValues.size() <= 1);

        //线颜色
        dataSet.setCircleColor(lineColor);
        //填充
        dataSet.setDrawCircleHole(true);
        //线宽
        dataSet.setCircleRadius(lineWidth);
        //线圆的半径
        dataSet.setLineWidth(lineWidth);
        //线圆的颜色
        dataSet.setColor(lineColor);
        dataSet.setFillDrawable(lineFillDrawable);//填充色
        dataSet.setFillAlpha(255);//设置用于填充区域的填充Alpha（透明）
        dataSet.setDrawHorizontalHighlightIndicator(false);//高亮线
        dataSet.setDrawVerticalHighlightIndicator(false);//点击点出现的线反向

        //填充区域的底线位置取左轴的值
        dataSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                // The fill runs down to the left axis minimum rather than to zero, so it follows
                // setMinValue or the reset done by the configure methods.
                return getAxisLeft().getAxisMinimum();
            }
        });

        // Replaces any earlier chart data with this single data set, hides the value text and
        // redraws.
        ChartData<ILineDataSet> data = new LineData(dataSet);
        data.setDrawValues(false);
        setData(data);
        invalidate();
    }

    public void configureLeftAxis(int horizontalLabels, boolean isXAxisDrawable,
                                  @ColorInt int gridColor) {
        YAxis leftAxis = getAxisLeft();
        //轴线
        leftAxis.setDrawAxisLine(false);
        //是否绘制可视坐标轴上的标签
        leftAxis.setDrawLabels(isXAxisDrawable);
        //是否绘制网格线
        leftAxis.setDrawGridLines(true);
        // Passing true forces exactly horizontalLabels evenly spaced labels and grid lines between
        // the axis minimum and maximum.
        leftAxis.setLabelCount(horizontalLabels, true);
        //不从0开始绘图
        leftAxis.setStartAtZero(false);
        //轴线颜色
        leftAxis.setAxisLineColor(-1);
        //坐标轴标签颜色
        leftAxis.setTextColor(Color.BLACK);
        //网格线颜色
        leftAxis.setGridColor(gridColor);
        //网格线宽度
        leftAxis.setGridLineWidth(1f);

        // Grid lines are dashed as 8 dp dashes with 3 dp gaps, converted to pixels for the screen
        // density.
        int spaceWidth = DensityUtils.dp2px(getContext(), 3);
        int dashWidth = DensityUtils.dp2px(getContext(), 8);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{dashWidth, spaceWidth}, 0));
        // Resets the minimum to 0 and so undoes an earlier setMinValue; call setMinValue after
        // this method.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setEnabled(true);
    }

    public void configureRightAxis(int horizontalLabels, boolean isXAxisDrawable) {
        //右侧 Y轴
        YAxis rightAxis = getAxisRight();
        //轴线
        rightAxis.setDrawAxisLine(false);
        //是否绘制可视坐标轴上的标签
        rightAxis.setDrawLabels(isXAxisDrawable);
        //是否绘制网格线
        rightAxis.setDrawGridLines(true);
        rightAxis.setLabelCount(horizontalLabels, true);
        //不从0开始绘图
        rightAxis.setStartAtZero(false);
        //轴线颜色
        rightAxis.setAxisLineColor(-1);
        //坐标轴标签颜色
        rightAxis.setTextColor(Color.WHITE);
        //网格线颜色
        rightAxis.setGridColor(Color.WHITE);
        //网格线宽度
        rightAxis.setGridLineWidth(1f);
        // As on the left axis, this undoes any earlier setMinValue on the right axis.
        rightAxis.setAxisMinimum(0f);
        rightAxis.setEnabled(true);
    }

    /**
     * Stores the cap for later showLineData calls and fixes it as the top of both y axes; data
     * already shown is not clipped again.
     */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        YAxis leftAxis = getAxisLeft();
        leftAxis.setAxisMaximum(maxValue);

        YAxis rightAxis = getAxisRight();
        rightAxis.setAxisMaximum(maxValue);
    }

    public void setMinValue(float minValue) {
        YAxis leftAxis = getAxisLeft();
        leftAxis.setAxisMinimum(minValue);

        YAxis rightAxis = getAxisRight();
        rightAxis.setAxisMinimum(minValue);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through the context.
     */
    public void setXAxisLineColor(@ColorRes int lineColor) {
        XAxis xAxisRight = getXAxis();
        xAxisRight.setAxisLineColor(ContextCompat.getColor(getContext(), lineColor));
    }

    public void setXAxisLineWidth(int lineWidth) {
        XAxis xAxis = getXAxis();
        xAxis.setAxisLineWidth(lineWidth);
    }

    public void setXAxisTextColor(@ColorRes int textColor) {
        XAxis xAxisRight = getXAxis();
        xAxisRight.setTextColor(ContextCompat.getColor(getContext(), textColor));
    }

    public void setXAxisValueFormatter(ValueFormatter formatter) {
        // A null formatter is ignored, which leaves the current one in place.
        if (formatter != null) {
            XAxis xAxis = getXAxis();
            xAxis.setValueFormatter(formatter);
        }
    }

    /**
     * @param horizontalLabelNum 横轴的显示的文字个数
     */
    public void setup(int horizontalLabelNum) {
        // resetYAxes runs last, so both y axes stay off until a configure method is called.
        disableInteraction();
        setXAxis(horizontalLabelNum);
        resetYAxes();
    }
}
