/*
 * Stand-in for the band maker's SDK (com.caltenex.ble), a device these machines lack: the store face installed on a band
 * (its id, 65535 for none) and the face templates the band supports.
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
