/*
 * Formats each axis value with the pattern "0" through the shared decimal helper, so labels depend
 * only on the value and no axis state is kept.
 */
package com.caltenex.band.my.view.component.chart.formatter;

import com.caltenex.band.my.view.util.DecimalFormatUtils;
import com.github.mikephil.charting.components.AxisBase;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * 数字格式的的坐标轴格式化对象
 */
public class NumberFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return DecimalFormatUtils.formatWithPattern(value, "0");
    }
}
