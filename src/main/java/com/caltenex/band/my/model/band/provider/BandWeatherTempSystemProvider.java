/*
 * Stores in shared preferences whether the band shows temperatures in Fahrenheit; false, meaning
 * Celsius, is returned until it is set.
 */
package com.caltenex.band.my.model.band.provider;

import com.caltenex.band.my.model.storage.SharedPreferencesHelper;

/**
 * The temperature unit the band shows: Celsius unless Fahrenheit is set.
 */
public class BandWeatherTempSystemProvider {

    private static final String KEY = "band_fahrenheit";

    public static boolean isFahrenheit() {
        // False when the key was never written.
        return SharedPreferencesHelper.getInstance().getBoolean(KEY, false);
    }

    public static void setFahrenheit(boolean fahrenheit) {
        SharedPreferencesHelper.getInstance().putBoolean(KEY, fahrenheit);
    }
}
