package com.caltenex.band.my.model.net;

/**
 * The backend's answer code (0 when found).
 */
public class BandLanguageEntity {

    private int code;

    public int getCode() {
        return code;
    }
}
