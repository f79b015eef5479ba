package com.caltenex.band.my.model.user.provider;

import java.util.ArrayList;
import java.util.List;

/**
 * Unit conversions and picker lists shared by the user providers.
 */
class UnitRules {

    static final double CM_PER_INCH = 2.54;
    static final double LB_PER_KG = 2.2046;

    static int cmToInches(int cm) {
        return (int) Math.round(cm / CM_PER_INCH);
    }

    static int inchesToCm(int inches) {
        return (int) Math.round(inches * CM_PER_INCH);
    }

    static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }
}
