/*
 * Stand-in for the band maker's SDK (com.caltenex.ble), a device these machines lack: a band by address, to connect to.
 */
package com.caltenex.ble;

import com.caltenex.ble.conn.CRPBleConnection;

public class CRPBleDevice {

    private final CRPBleClient client;
    private final String address;
    private CRPBleConnection connection;

    CRPBleDevice(CRPBleClient client, String address) {
        this.client = client;
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Opens the link. It reaches the connected state only when Bluetooth is on and the band is in
     * range; otherwise it falls back to disconnected.
     */
    public CRPBleConnection connect() {
        VirtualBand band = client.isBluetoothEnable() ? VirtualBand.find(address) : null;
        connection = new CRPBleConnection(band);
        return connection;
    }

    public void disconnect() {
        if (connection != null) {
            connection.close();
            connection = null;
        }
    }

    public boolean isConnected() {
        return connection != null && connection.isConnected();
    }
}
