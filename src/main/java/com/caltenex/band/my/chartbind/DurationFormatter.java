/*
 * Turns a count of seconds into an hours:minutes:seconds string whose fields are at least two
 * digits wide.
 */
package com.caltenex.band.my.chartbind;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class DurationFormatter {

    /**
     * @return HH:mm:ss
     */
    public static String formatDuration(int second) {
        int seconds = second % 60;
        // Example: 3725 seconds gives seconds 5, minutes 62, hour 1 and leftMinutes 2, so the
        // result is "01:02:05".
        int minutes = second / 60;
        int hour = minutes / 60;
        int leftMinutes = minutes % 60;

        // "00" only sets a minimum of two digits, so 100 or more hours print in full.
        DecimalFormat decimalFormat = new DecimalFormat("00");
        return (String) TextUtils.concat(
                decimalFormat.format(hour) + ":" + decimalFormat.format(leftMinutes) + ":" +
                        decimalFormat.format(seconds));
    }

}
