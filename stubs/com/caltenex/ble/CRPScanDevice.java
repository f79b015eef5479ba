/*
 * Stand-in for the band maker's SDK (com.caltenex.ble), a device these machines lack: a band a scan found.
 */
package com.caltenex.ble;

public class CRPScanDevice {

    private final String address;
    private final String name;
    private final int rssi;

    public CRPScanDevice(String address, String name, int rssi) {
        this.address = address;
        this.name = name;
        this.rssi = rssi;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public int getRssi() {
        return rssi;
    }
}
