/*
 * Treats axis positions as half-hour slots. Only multiples of 12 (every sixth hour) are labeled,
 * plus slot 46, which shows as 00:00.
 */
package com.caltenex.band.my.view.component.chart.formatter;

import com.caltenex.band.my.view.util.DecimalFormatUtils;
import com.github.mikephil.charting.components.AxisBase;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * 一天内时间的坐标轴格式化对象
 */
public class TimeOfDayFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int intValue = Float.valueOf(value).intValue();

        if (intValue == 0 || intValue == 46) {
            return formatHour(0);
        } else if (intValue % 12 == 0) {
            return formatHour(intValue);
        } else {
            return "";
        }
    }

    private String formatHour(int index) {
        // Halving turns a slot into an hour, so slot 24 prints "12:00".
        int hour = index / 2;
        return DecimalFormatUtils.formatWithPattern(hour, "00") + ":00";
    }
}
