package com.caltenex.band.my.util;

import java.util.Locale;

/**
 * Speeds of a run.
 */
public class PaceCalculator {

    private static final double METERS_PER_MILE = 1609.344;

    /** km/h, or mph in the imperial system (1), with one decimal; 0.0 when no time passed. */
    public static String formatSpeed(int meters, float minutes, int unitSystem) {
        double distance = unitSystem == 1 ? meters / METERS_PER_MILE : meters / 1000d;
        double speed = minutes <= 0 ? 0d : distance / (minutes / 60d);
        return String.format(Locale.US, "%.1f", speed);
    }
}
