package com.caltenex.band.my.model.net;

/**
 * The backend's answer code (0 when found).
 */
public class WeatherEntity {

    private int code;

    public int getCode() {
        return code;
    }
}
