/*
 * Stand-in for the band maker's SDK (com.caltenex.ble), a device these machines lack: hears the link to the band change state.
 */
package com.caltenex.ble.conn.listener;

public interface CRPBleConnectionStateListener {

    int STATE_DISCONNECTED = 0;
    int STATE_CONNECTING = 1;
    int STATE_CONNECTED = 2;

    void onConnectionStateChange(int newState);
}
