/*
 * Stand-in for the band maker's SDK (com.caltenex.ble), a device these machines lack: hears what the band reports by itself: a
 * measurement started on the band has ended, or its camera button was pressed.
 */
package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPMeasurement;

public interface CRPBandEventListener {

    void onMeasurement(CRPMeasurement measurement);

    void onTakePhoto();
}
