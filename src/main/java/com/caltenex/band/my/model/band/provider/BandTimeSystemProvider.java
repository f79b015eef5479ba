/*
 * Stores the band's clock format as an int in shared preferences: 0 for 12-hour, 1 for 24-hour.
 * Until a value is saved, the phone's own 12/24-hour setting is returned instead.
 */
package com.caltenex.band.my.model.band.provider;

import android.content.Context;
import android.text.format.DateFormat;

import com.caltenex.band.my.model.storage.SharedPreferencesHelper;

/**
 * The band's time system: 0 is 12-hour, 1 is 24-hour; until it is set, the phone's.
 */
public class BandTimeSystemProvider {

    public static final int TIME_SYSTEM_12 = 0;
    public static final int TIME_SYSTEM_24 = 1;
    private static final String KEY = "band_time_system";

    public static int getBandTimeSystem(Context context) {
        // The phone's setting is only the default. After setBandTimeSystem(TIME_SYSTEM_12), a
        // phone set to 24-hour still gets 0.
        int phoneSystem = DateFormat.is24HourFormat(context) ? TIME_SYSTEM_24 : TIME_SYSTEM_12;
        return SharedPreferencesHelper.getInstance().getInt(KEY, phoneSystem);
    }

    public static boolean is12HourSystem(Context context) {
        return getBandTimeSystem(context) == TIME_SYSTEM_12;
    }

    /**
     * Stores any int as given; is12HourSystem is true only for 0.
     */
    public static void setBandTimeSystem(int timeSystem) {
        SharedPreferencesHelper.getInstance().putInt(KEY, timeSystem);
    }
}
