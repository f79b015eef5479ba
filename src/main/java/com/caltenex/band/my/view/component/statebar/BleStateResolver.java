/*
 * Derives the band state from a fixed order of checks: no saved band address, then Bluetooth off,
 * then a client that is not bound, else connected.
 */
package com.caltenex.band.my.view.component.statebar;

import android.text.TextUtils;

import com.caltenex.band.my.ble.BandClient;
import com.caltenex.band.my.ble.BluetoothHelper;
import com.caltenex.band.my.model.band.provider.BandInfoManager;

public class BleStateResolver {

    public static BleStateBar.BleState resolveState() {
        String bandAddress = BandInfoManager.getBandAddress();
        // Null and empty addresses both count as unpaired. The earlier checks win, so no address
        // with Bluetooth off still returns BLE_UNPAIRED.
        if (TextUtils.isEmpty(bandAddress)) {
            // 1. 未配对
            return BleStateBar.BleState.BLE_UNPAIRED;
        } else {
            BluetoothHelper bluetoothHelper = BluetoothHelper.getInstance();
            if (!bluetoothHelper.isBluetoothEnable()) {
                // 2.蓝牙未打开
                return BleStateBar.BleState.BLE_BLUETOOTH_DISENABLE;
            } else {//bluetoothHelper.isBluetoothEnable()==true
                BandClient bandClient = BandClient.getInstance();
                // The state reports connected whenever the client says it is bound.
                if (!bandClient.isBound()) {
                    // 3.设备未连接
                    return BleStateBar.BleState.BLE_DEVICE_DISCONNECTED;
                } else {//bandClient.isBound()==true
                    // 4.设备已连接
                    return BleStateBar.BleState.BLE_DEVICE_CONNECTED;
                }
            }
        }
    }
}
