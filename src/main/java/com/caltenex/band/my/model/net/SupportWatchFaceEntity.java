package com.caltenex.band.my.model.net;

/**
 * The backend's answer for one watch face: code 0 when found, its file and preview addresses.
 */
public class SupportWatchFaceEntity {

    private int code;
    private String file;
    private String preview;

    public int getCode() {
        return code;
    }

    public String getFile() {
        return file;
    }

    public String getPreview() {
        return preview;
    }
}
