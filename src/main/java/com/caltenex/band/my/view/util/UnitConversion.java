/*
 * Converts between miles and kilometers with rounded factors, so a round trip keeps 1.6 × 0.62 =
 * 0.992 of the value.
 */
package com.caltenex.band.my.view.util;

/**
 * 单位换算(miles <-> km)
 */
public class UnitConversion {

    public static float milesToKm(float miles) {
        return miles * 1.6F;
    }

    public static float kmToMiles(float km) {
        return km * 0.62F;
    }
}
