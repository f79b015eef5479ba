/*
 * Supplies the bounds and colours for the temperature bar. The seven bounds are kept in Celsius
 * and converted on each call when the band uses Fahrenheit; the six colour resources are resolved
 * against a context. Bounds i and i + 1 enclose band i, which is drawn in colour i.
 */
package com.caltenex.band.my.view.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.band.provider.BandWeatherTempSystemProvider;

/**
 * The temperature bands (°C): low below 36.3, normal to 37.3, then low, moderate, high fever and
 * above 41.0, each in its colour; given in the band's temperature unit, as the screens show it.
 */
public class SegmentedBarStyle {

    /**
     * Ascending, with one bound more than there are colours.
     */
    private static final float[] BOUNDS = {35.0f, 36.3f, 37.3f, 38.0f, 39.0f, 41.0f, 42.0f};
    private static final int[] COLORS = {R.color.color_temp_low, R.color.color_temp_normal,
            R.color.color_temp_low_fever, R.color.color_temp_moderate_fever, R.color.color_temp_high_fever,
            R.color.color_temp_hyperpyrexia};

    /** Seven bounds of the six bands, in °F when the band shows Fahrenheit. */
    public static float[] getSegmentValues() {
        // Cloned so the conversion never changes the shared Celsius table, and each call starts
        // from Celsius.
        float[] bounds = BOUNDS.clone();
        if (BandWeatherTempSystemProvider.isFahrenheit()) {
            for (int i = 0; i < bounds.length; i++) {
                bounds[i] = TemperatureUtils.toFahrenheit(bounds[i]);
            }
        }
        return bounds;
    }

    public static int[] getSegmentColors(Context context) {
        int[] colors = new int[COLORS.length];
        for (int i = 0; i < colors.length; i++) {
            // Resource ids are resolved to colour values on every call, against the given context.
            colors[i] = ContextCompat.getColor(context, COLORS[i]);
        }
        return colors;
    }
}
