/*
 * Formats a float to at most two decimals, using the floor rounding of DecimalFormatUtils.
 */
package com.caltenex.band.my.view.util;

public class FloatFormatUtils {

    public static String formatFloat(float f) {
        return DecimalFormatUtils.formatWithPattern(f, "#.##");
    }
}
