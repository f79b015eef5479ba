/*
 * Labels an axis position with the matching entry of a fixed float list, printed with one decimal.
 * Entries equal to zero get an empty label.
 */
package com.caltenex.band.my.view.component.chart.formatter;

import com.caltenex.band.my.view.util.DecimalFormatUtils;
import com.github.mikephil.charting.components.AxisBase;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * 一组浮点数值的坐标轴格式化对象
 */
public class FloatListFormatter extends ValueFormatter {

    private List<Float> values;

    public FloatListFormatter(List<Float> values) {
        this.values = values;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // The position wraps around the list size, so with 7 values a position of 9.0 picks index
        // 2.
        int index = (int) (value % values.size());
        float floatValue = values.get(index);
        if (floatValue == 0) {
            return "";
        }

        return DecimalFormatUtils.formatOneDecimal(floatValue);
    }
}
