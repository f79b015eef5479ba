/*
 * Chooses the calorie unit string: unit 1 gives calorie_unit, and any other value gives
 * calorie_unit_kcal.
 */
package com.caltenex.band.my.view.util;

import com.caltenex.band.itech.fusion.R;

public class CalorieUnitUtils {

    public static int getCalorieUnitRes(int unit) {
        if (1 == unit) {
            return R.string.calorie_unit;
        }
        return R.string.calorie_unit_kcal;
    }
}
