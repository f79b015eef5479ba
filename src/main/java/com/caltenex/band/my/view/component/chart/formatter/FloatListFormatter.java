package com.caltenex.band.my.view.component.chart.formatter;

import com.caltenex.band.my.view.util.DecimalFormatUtils;
import com.github.mikephil.charting.components.a_2;

import d.a.a.a.c.e_2;

import java.util.List;

/**
 * 一组浮点数值的坐标轴格式化对象
 */
public class FloatListFormatter extends e_2 {

    private List<Float> values;

    public FloatListFormatter(List<Float> values) {
        this.values = values;
    }

    @Override
    public String a(float value, a_2 axis) {
        // Wraps onto the list. The value must not be negative, and an empty list throws in get.
        int index = (int) (value % values.size());
        float floatValue = values.get(index);
        // Exact zeros get no label.
        if (floatValue == 0) {
            return "";
        }

        return DecimalFormatUtils.formatOneDecimal(floatValue);
    }
}
