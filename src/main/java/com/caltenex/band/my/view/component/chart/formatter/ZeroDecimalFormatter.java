/*
 * Formats each axis value with the pattern "0" through the shared decimal helper, producing a
 * label from the value alone and keeping no state.
 */
package com.caltenex.band.my.view.component.chart.formatter;

import com.caltenex.band.my.view.util.DecimalFormatUtils;
import com.github.mikephil.charting.components.AxisBase;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * 没有小数的数字格式的的坐标轴格式化对象
 */
public class ZeroDecimalFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return DecimalFormatUtils.formatWithPattern(value, "0");
    }
}
