/*
 * Resolves the vertical ECG scale: a null, zero or negative stored value falls back to 500 µV a
 * big grid, and any other value passes through, e.g. 1000 stays 1000.
 */
package com.caltenex.band.my.ecg.view;

/**
 * The µV a big grid of the ECG trace stands for.
 */
public class EcgUvUtils {

    /** The standard paper scale: 0.5 mV a big grid. */
    public static final float DEFAULT_UV_PER_GRID = 500f;

    /** The stored value, or the standard scale where none is stored. */
    public static float convertUvValue(Float perGridUvValue) {
        return perGridUvValue == null || perGridUvValue <= 0 ? DEFAULT_UV_PER_GRID : perGridUvValue;
    }
}
