/*
 * Sends the watch-face query to the band through the link BandClient holds.
 */
package com.caltenex.band.my.ble.command;

import com.caltenex.band.my.ble.BandClient;
import com.caltenex.ble.conn.CRPBleConnection;
import com.caltenex.ble.conn.callback.CRPDeviceSupportWatchFaceCallback;

/**
 * Queries to the band.
 */
public class BleCommandManager {

    private static final BleCommandManager INSTANCE = new BleCommandManager();

    public static BleCommandManager getInstance() {
        return INSTANCE;
    }

    /** The band's watch faces go to the callback; nothing happens when it is not connected. */
    public void querySupportWatchFace(CRPDeviceSupportWatchFaceCallback callback) {
        // getConnection is null unless the link is up; then the callback is never called, so a
        // caller waiting on it gets neither an answer nor an error.
        CRPBleConnection connection = BandClient.getInstance().getConnection();
        if (connection != null) {
            connection.querySupportWatchFace(callback);
        }
    }
}
