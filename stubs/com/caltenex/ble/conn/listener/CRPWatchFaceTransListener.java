/*
 * Stand-in for the band maker's SDK (com.caltenex.ble), a device these machines lack: hears a
 * watch face being sent to the band.
 */
package com.caltenex.ble.conn.listener;

public interface CRPWatchFaceTransListener {

    void onTransProgressChanged(int percent);

    void onTransCompleted();
}
