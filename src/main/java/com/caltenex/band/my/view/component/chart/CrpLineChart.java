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
import com.github.mikephil.charting.data.i;

import d.a.a.a.c.d_2;
import d.a.a.a.c.e_2;
import d.a.a.a.e.a.g;
import d.a.a.a.e.b.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart that clamps every value to the maximum set through setMaxValue and draws it as a
 * filled curve.
 */
public class CrpLineChart extends LineChart {

    /**
     * Stays 0 until setMaxValue runs, so any positive value shown before that is drawn as 0.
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

    @NonNull
    private ArrayList<Entry> createEntries(List<Float> entryValues) {
        ArrayList<Entry> yValues = new ArrayList<>();
        for (int i = 0; i < entryValues.size(); i++) {
            float currentValue = entryValues.get(i);
            float maxY = maxValue;
            if (maxY < currentValue) {
                currentValue = maxY;
            }
            // BarEntry is a subclass of Entry, so it fits this list.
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
        getLegend().g(false);
        //隐藏右下角描述
        getDescription().g(false);
    }

    private void resetYAxes() {
        YAxis leftAxis = getAxisLeft();
        leftAxis.g(false);
        leftAxis.H(0f);

        YAxis rightAxis = getAxisRight();
        rightAxis.g(false);
        rightAxis.H(0f);
    }

    private void setXAxis(int labelCount) {
        XAxis xAxis = getXAxis();
        //设置位置
        xAxis.X(XAxis.XAxisPosition.BOTTOM);

        xAxis.J(false);
        //设置x的标签数
        xAxis.P(labelCount);
        //设置数字的数值个数
        xAxis.L(1f);
    }

    public void hideXAxisGridLines() {
        getXAxis().K(false);
    }

    public void animateChart() {
        f(1000);
    }

    public void showLineData(List<Float> entryValues, Drawable lineFillDrawable,
                             @ColorInt int lineColor, float lineWidth) {
        ArrayList<Entry> entries = createEntries(entryValues);

        LineDataSet dataSet = new LineDataSet(entries, "");

        dataSet.s1(LineDataSet.Mode.CUBIC_BEZIER);
        //曲线弧线
        dataSet.o1(0.2f);
        dataSet.h1(true);
        // True only when there are zero or one values.
        dataSet.q1(entryValues.size() <= 1);

        //线颜色
        dataSet.m1(lineColor);
        //填充
        dataSet.p1(true);
        //线宽
        dataSet.n1(lineWidth);
        //线圆的半径
        dataSet.k1(lineWidth);
        //线圆的颜色
        dataSet.U0(lineColor);
        dataSet.j1(lineFillDrawable);//填充色
        dataSet.i1(255);//设置用于填充区域的填充Alpha（透明）
        dataSet.f1(false);//高亮线
        dataSet.g1(false);//点击点出现的线反向

        //填充区域的底线位置取左轴的值
        dataSet.r1(new d_2() {
            @Override
            public float a(f_2 dataSet, g dataProvider) {
                return getAxisLeft().m();
            }
        });

        i<f_2> data = new LineData(dataSet);
        data.t(false);
        setData(data);
        invalidate();
    }

    public void configureLeftAxis(int horizontalLabels, boolean isXAxisDrawable,
                                  @ColorInt int gridColor) {
        YAxis leftAxis = getAxisLeft();
        //轴线
        leftAxis.I(false);
        //是否绘制可视坐标轴上的标签
        leftAxis.J(isXAxisDrawable);
        //是否绘制网格线
        leftAxis.K(true);
        // This ends with the same two calls that resetYAxes makes with false and 0. Calling setup
        // afterwards undoes them, and calling this after setMinValue replaces that minimum with 0.
        leftAxis.Q(horizontalLabels, true);
        //不从0开始绘图
        leftAxis.j0(false);
        //轴线颜色
        leftAxis.E(-1);
        //坐标轴标签颜色
        leftAxis.h(Color.BLACK);
        //网格线颜色
        leftAxis.M(gridColor);
        //网格线宽度
        leftAxis.O(1f);

        int spaceWidth = DensityUtils.dp2px(getContext(), 3);
        int dashWidth = DensityUtils.dp2px(getContext(), 8);
        // The interval is 8dp of dash then 3dp of gap. At density 2 that is 16px on and 6px off.
        leftAxis.N(new DashPathEffect(new float[]{dashWidth, spaceWidth}, 0));
        leftAxis.H(0f);
        leftAxis.g(true);
    }

    public void configureRightAxis(int horizontalLabels, boolean isXAxisDrawable) {
        //右侧 Y轴
        YAxis rightAxis = getAxisRight();
        //轴线
        rightAxis.I(false);
        //是否绘制可视坐标轴上的标签
        rightAxis.J(isXAxisDrawable);
        //是否绘制网格线
        rightAxis.K(true);
        rightAxis.Q(horizontalLabels, true);
        //不从0开始绘图
        rightAxis.j0(false);
        //轴线颜色
        rightAxis.E(-1);
        //坐标轴标签颜色
        rightAxis.h(Color.WHITE);
        //网格线颜色
        rightAxis.M(Color.WHITE);
        //网格线宽度
        rightAxis.O(1f);
        rightAxis.H(0f);
        rightAxis.g(true);
    }

    /**
     * Only entries built later are clamped. Data already shown keeps its values.
     */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        YAxis leftAxis = getAxisLeft();
        leftAxis.G(maxValue);

        YAxis rightAxis = getAxisRight();
        rightAxis.G(maxValue);
    }

    public void setMinValue(float minValue) {
        YAxis leftAxis = getAxisLeft();
        leftAxis.H(minValue);

        YAxis rightAxis = getAxisRight();
        rightAxis.H(minValue);
    }

    /**
     * Takes a color resource id, not a color value. A raw ARGB int would be looked up as a
     * resource id.
     */
    public void setXAxisLineColor(@ColorRes int lineColor) {
        XAxis xAxisRight = getXAxis();
        xAxisRight.E(ContextCompat.getColor(getContext(), lineColor));
    }

    public void setXAxisLineWidth(int lineWidth) {
        XAxis xAxis = getXAxis();
        xAxis.F(lineWidth);
    }

    public void setXAxisTextColor(@ColorRes int textColor) {
        XAxis xAxisRight = getXAxis();
        xAxisRight.h(ContextCompat.getColor(getContext(), textColor));
    }

    public void setXAxisValueFormatter(e_2 formatter) {
        // A null formatter is ignored, so the previous formatter stays.
        if (formatter != null) {
            XAxis xAxis = getXAxis();
            xAxis.T(formatter);
        }
    }

    /**
     * @param horizontalLabelNum 横轴的显示的文字个数
     */
    public void setup(int horizontalLabelNum) {
        disableInteraction();
        setXAxis(horizontalLabelNum);
        resetYAxes();
    }
}
