/*
 * Labels axis values as whole-number percentages: the value is formatted with the pattern "0" and
 * a percent sign is appended.
 */
package com.caltenex.band.my.view.component.chart.formatter;

import com.caltenex.band.my.view.util.DecimalFormatUtils;
import com.github.mikephil.charting.components.AxisBase;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * 百分比格式的的坐标轴格式化对象
 */
public class PercentFormatter extends ValueFormatter {
    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // An exact zero skips the formatter and returns a fixed "0%".
        if (value == 0f) {
            return "0%";
        }
        return DecimalFormatUtils.formatWithPattern(value, "0") + "%";
    }
}
