/*
 * Starts and stops a temperature measurement on the band; the reading comes back through the band
 * event listener BandManager set when the link came up, which stores it and posts an
 * OnceTempChangeEvent.
 */
package com.caltenex.band.my.ble.manager;

import com.caltenex.band.my.ble.BandClient;
import com.caltenex.ble.conn.CRPBleConnection;
import com.caltenex.ble.conn.bean.CRPMeasurement;

/**
 * Measurements the app starts and stops on the band; the result arrives when the band ends it.
 */
public class BleConnectionManager {

    private static final BleConnectionManager INSTANCE = new BleConnectionManager();

    public static BleConnectionManager getInstance() {
        return INSTANCE;
    }

    /** false when the band is not connected. */
    public boolean startTempMeasurement() {
        // false lets the caller say the band is not connected; stopping has no such answer and
        // does nothing then.
        CRPBleConnection connection = BandClient.getInstance().getConnection();
        if (connection == null) {
            return false;
        }
        connection.startMeasure(CRPMeasurement.TEMPERATURE);
        return true;
    }

    public void stopTempMeasurement() {
        CRPBleConnection connection = BandClient.getInstance().getConnection();
        if (connection != null) {
            connection.stopMeasure(CRPMeasurement.TEMPERATURE);
        }
    }
}
