package com.caltenex.band.my.util;

/**
 * Active minutes and heart-rate zones.
 */
public class ActivityTimeCalculator {

    /** Steps a minute of walking takes, for bands that record no active time. */
    private static final int STEPS_PER_MINUTE = 100;

    /** The minutes the band recorded, or else the steps at 100 a minute. */
    public static float calculateActivityTime(Integer steps, Integer minutes) {
        if (minutes != null && minutes > 0) {
            return minutes;
        }
        return steps == null ? 0f : steps / (float) STEPS_PER_MINUTE;
    }

    /**
     * The five zone bounds of an age's heart rate: 50, 60, 70, 80 and 90 % of 220 - age.
     */
    public static float[] getSegmentXValues(int age) {
        int maxHeartRate = 220 - age;
        float[] bounds = new float[5];
        for (int i = 0; i < bounds.length; i++) {
            bounds[i] = Math.round(maxHeartRate * (50 + 10 * i) / 100f);
        }
        return bounds;
    }
}
