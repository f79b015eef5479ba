package com.caltenex.band.my.view.component.chart.formatter;

import com.caltenex.band.my.view.util.DecimalFormatUtils;
import com.github.mikephil.charting.components.a_2;

import d.a.a.a.c.e_2;

/**
 * 没有小数的数字格式的的坐标轴格式化对象
 */
public class ZeroDecimalFormatter extends e_2 {

    @Override
    public String a(float value, a_2 axis) {
        return DecimalFormatUtils.formatWithPattern(value, "0");
    }
}
