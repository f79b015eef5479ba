/*
 * Reports whether the phone's Bluetooth is switched on; a phone with no adapter counts as off,
 * since getDefaultAdapter returns null there.
 */
package com.caltenex.band.my.ble;

import android.bluetooth.BluetoothAdapter;

/**
 * The phone's Bluetooth state.
 */
public class BluetoothHelper {

    private static final BluetoothHelper INSTANCE = new BluetoothHelper();

    public static BluetoothHelper getInstance() {
        return INSTANCE;
    }

    public boolean isBluetoothEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
