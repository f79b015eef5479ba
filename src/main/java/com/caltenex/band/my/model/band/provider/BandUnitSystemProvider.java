/*
 * Stores the band's unit system in shared preferences, 0 metric and 1 imperial, and returns metric
 * until one is set.
 */
package com.caltenex.band.my.model.band.provider;

import com.caltenex.band.my.model.storage.SharedPreferencesHelper;

/**
 * The band's measurement system: 0 metric, 1 imperial.
 */
public class BandUnitSystemProvider {

    public static final int METRIC = 0;
    public static final int IMPERIAL = 1;
    private static final String KEY = "band_unit_system";

    public static int getBandUnitSystem() {
        return SharedPreferencesHelper.getInstance().getInt(KEY, METRIC);
    }

    public static boolean isImperialSystem() {
        return getBandUnitSystem() == IMPERIAL;
    }

    /**
     * Stores the int unchecked. isImperialSystem is true only when it equals 1, so a stored 2
     * reads as not imperial.
     */
    public static void setBandUnitSystem(int unitSystem) {
        SharedPreferencesHelper.getInstance().putInt(KEY, unitSystem);
    }
}
