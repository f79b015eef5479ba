/*
 * Stand-in for the band maker's SDK (com.caltenex.ble), a device these machines lack: the entry point. It scans for the
 * bands in range and hands out a device per address, as long as the phone's Bluetooth is on.
 */
package com.caltenex.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

public class CRPBleClient {

    private final Context context;

    private CRPBleClient(Context context) {
        this.context = context;
    }

    public static CRPBleClient create(Context context) {
        return new CRPBleClient(context.getApplicationContext());
    }

    public boolean isBluetoothEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Reports each band in range, strongest first as they come, then the end of the scan. */
    public boolean scanDevice(CRPScanCallback callback, long periodMillis) {
        if (!isBluetoothEnable()) {
            return false;
        }
        for (VirtualBand band : VirtualBand.bandsInRange()) {
            callback.onScanning(new CRPScanDevice(band.getAddress(), band.getName(), band.getRssi()));
        }
        callback.onScanComplete();
        return true;
    }

    public CRPBleDevice getBleDevice(String address) {
        return new CRPBleDevice(this, address);
    }
}
