/*
 * Wraps the SDK client in a lazily built singleton that scans for bands and holds at most one
 * device and its link. connect always drops the previous link first, and getConnection hands the
 * link out only while it reports connected, so callers elsewhere treat null as not connected. The
 * SDK client is created from App.getContext when the singleton is first built, so getInstance must
 * not run before the application's onCreate.
 */
package com.caltenex.band.my.ble;

import com.caltenex.band.my.App;
import com.caltenex.band.my.model.band.BaseBandModel;
import com.caltenex.band.my.model.band.provider.BandInfoManager;
import com.caltenex.ble.CRPBleClient;
import com.caltenex.ble.CRPBleDevice;
import com.caltenex.ble.CRPScanCallback;
import com.caltenex.ble.CRPScanDevice;
import com.caltenex.ble.conn.CRPBleConnection;

/**
 * The app's hold on the band SDK: scans, and keeps the device and the link of the bound band.
 */
public class BandClient {

    private static BandClient instance;

    private final CRPBleClient bleClient = CRPBleClient.create(App.getContext());
    private CRPBleDevice device;
    private CRPBleConnection connection;

    public static synchronized BandClient getInstance() {
        if (instance == null) {
            instance = new BandClient();
        }
        return instance;
    }

    /** Scan results, one band model each. */
    public interface ScanListener {
        void onBandFound(BaseBandModel band);

        void onScanFinished();
    }

    public boolean scan(final ScanListener listener) {
        // The scan is limited to 10000 ms, after which onScanFinished is called; the boolean
        // returned is the SDK's answer to starting the scan.
        return bleClient.scanDevice(new CRPScanCallback() {
            @Override
            public void onScanning(CRPScanDevice device) {
                listener.onBandFound(new BaseBandModel(device.getAddress(), device.getName(), device.getRssi()));
            }

            @Override
            public void onScanComplete() {
                listener.onScanFinished();
            }
        }, 10000L);
    }

    /** Opens the link to the band at the address; it is connected when the band answers. */
    public CRPBleConnection connect(String address) {
        // Only one link at a time: the old device is disconnected and both fields cleared before
        // the new device and link are made.
        disconnect();
        device = bleClient.getBleDevice(address);
        connection = device.connect();
        return connection;
    }

    public void disconnect() {
        if (device != null) {
            device.disconnect();
        }
        // Cleared even when device was already null, so isConnected is false straight after.
        device = null;
        connection = null;
    }

    /** The link to the band, or null when it is not connected. */
    public CRPBleConnection getConnection() {
        return isConnected() ? connection : null;
    }

    public boolean isConnected() {
        return connection != null && connection.isConnected();
    }

    /** A band is bound (its address kept) and the link to it is up. */
    public boolean isBound() {
        // Both must hold: a stored address with the link down, or a link up with no stored
        // address, is not bound.
        return !BandInfoManager.getBandAddress().isEmpty() && isConnected();
    }
}
