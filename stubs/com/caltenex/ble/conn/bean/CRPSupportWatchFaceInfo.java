/*
 * Stand-in for the band maker's SDK (com.caltenex.ble), a device these machines lack: the watch faces a band supports and the one
 * it displays.
 */
package com.caltenex.ble.conn.bean;

import java.util.List;

public class CRPSupportWatchFaceInfo {

    private final int displayWatchFace;
    private final List<Integer> supportWatchFaceList;

    public CRPSupportWatchFaceInfo(int displayWatchFace, List<Integer> supportWatchFaceList) {
        this.displayWatchFace = displayWatchFace;
        this.supportWatchFaceList = supportWatchFaceList;
    }

    public int getDisplayWatchFace() {
        return displayWatchFace;
    }

    public List<Integer> getSupportWatchFaceList() {
        return supportWatchFaceList;
    }
}
