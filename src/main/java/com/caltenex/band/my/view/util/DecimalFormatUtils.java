/*
 * Turns doubles into short strings with DecimalFormat patterns. The pattern path truncates toward
 * negative infinity, while formatOneDecimal keeps DecimalFormat's default half-even rounding.
 */
package com.caltenex.band.my.view.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DecimalFormatUtils {

    public static String formatTwoDecimals(double num) {
        return formatWithPattern(num, "#.##");
    }

    public static String formatWithPattern(double num, String pattern) {
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        // FLOOR means 1.239 gives "1.23" and -1.231 gives "-1.24".
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        return decimalFormat.format(num);
    }

    public static String formatOneDecimal(double num) {
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        return decimalFormat.format(num);
    }

}
