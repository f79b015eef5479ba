/*
 * Stand-in for the band maker's SDK (com.caltenex.ble), a device these machines lack: hears the bands a scan finds.
 */
package com.caltenex.ble;

public interface CRPScanCallback {

    void onScanning(CRPScanDevice device);

    void onScanComplete();
}
