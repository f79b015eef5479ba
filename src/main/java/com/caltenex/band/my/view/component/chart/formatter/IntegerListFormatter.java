/*
 * Labels an axis position with the matching entry of a fixed float list, cut to a whole number and
 * passed to the two-decimal formatter; entries that cut to zero get no label.
 */
package com.caltenex.band.my.view.component.chart.formatter;

import com.caltenex.band.my.view.util.DecimalFormatUtils;
import com.github.mikephil.charting.components.AxisBase;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * 一组整数值的坐标轴格式化对象
 */
public class IntegerListFormatter extends ValueFormatter {
    private List<Float> values;

    public IntegerListFormatter(List<Float> values) {
        this.values = values;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // The position wraps around the list size, so with 5 values a position of 6.0 picks index
        // 1.
        int index = (int) (value % values.size());
        int intValue = values.get(index).intValue();
        // Truncation happens before this check, so 0.9 also counts as zero.
        if (intValue == 0) {
            return "";
        }

        return DecimalFormatUtils.formatTwoDecimals(intValue);
    }
}
