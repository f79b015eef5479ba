package com.caltenex.band.my.util;

import android.graphics.Color;

/**
 * Colours for the band and for toasts.
 */
public class ColorUtils {

    /** An ARGB colour as the band's 16-bit RGB565. */
    public static int convertColor(int argb) {
        return ((Color.red(argb) >> 3) << 11) | ((Color.green(argb) >> 2) << 5) | (Color.blue(argb) >> 3);
    }

    /** "RRGGBB" or "AARRGGBB" without the '#'. */
    public static int parseColor(String hex) {
        return Color.parseColor("#" + hex);
    }
}
