/*
 * Stand-in for the band maker's SDK (com.caltenex.ble), a device these machines lack: receives the band's supported watch faces.
 */
package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPSupportWatchFaceInfo;

public interface CRPDeviceSupportWatchFaceCallback {
    void onSupportWatchFace(CRPSupportWatchFaceInfo supportWatchFaceInfo);
}
