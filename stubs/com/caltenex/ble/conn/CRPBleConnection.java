/*
 * Stand-in for the band maker's SDK (com.caltenex.ble), a device these machines lack: the link to a connected band. What the app
 * sends is kept on the band; queries answer from the band; a sync takes the band's records.
 */
package com.caltenex.ble.conn;

import com.caltenex.ble.VirtualBand;
import com.caltenex.ble.conn.bean.CRPAlarmClockInfo;
import com.caltenex.ble.conn.bean.CRPMeasurement;
import com.caltenex.ble.conn.bean.CRPSupportWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.caltenex.ble.conn.callback.CRPDeviceAlarmClockCallback;
import com.caltenex.ble.conn.callback.CRPDeviceSupportWatchFaceCallback;
import com.caltenex.ble.conn.listener.CRPBandEventListener;
import com.caltenex.ble.conn.listener.CRPBleConnectionStateListener;
import com.caltenex.ble.conn.listener.CRPWatchFaceTransListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CRPBleConnection {

    private VirtualBand band;
    private CRPBleConnectionStateListener stateListener;

    public CRPBleConnection(VirtualBand band) {
        this.band = band;
    }

    /** The listener hears the current state at once, and every later change. */
    public void setConnectionStateListener(CRPBleConnectionStateListener listener) {
        this.stateListener = listener;
        if (listener != null) {
            listener.onConnectionStateChange(isConnected()
                    ? CRPBleConnectionStateListener.STATE_CONNECTED : CRPBleConnectionStateListener.STATE_DISCONNECTED);
        }
    }

    public void setBandEventListener(CRPBandEventListener listener) {
        if (band != null) {
            band.setEventListenerOf(listener);
        }
    }

    public boolean isConnected() {
        return band != null;
    }

    public void close() {
        if (band != null) {
            band.setEventListenerOf(null);
        }
        band = null;
        if (stateListener != null) {
            stateListener.onConnectionStateChange(CRPBleConnectionStateListener.STATE_DISCONNECTED);
        }
    }

    private VirtualBand band() {
        if (band == null) {
            throw new IllegalStateException("the band is not connected");
        }
        return band;
    }

    public String queryFirmwareVersion() {
        return band().getFirmwareVersion();
    }

    public int queryBattery() {
        return band().getBattery();
    }

    /** The newer firmware the band's upgrade service offers, or null. */
    public String checkFirmwareVersion() {
        return band().getNewFirmwareVersion();
    }

    /** Whether the offered firmware must be installed. */
    public boolean isFirmwareUpgradeForced() {
        return band().isFirmwareUpgradeForced();
    }

    public void sendSetting(String key, Object value) {
        band().putSetting(key, value);
    }

    public void sendAlarmClock(CRPAlarmClockInfo alarmClockInfo) {
        band().getAlarms().put(alarmClockInfo.getId(), alarmClockInfo);
    }

    public void queryAllAlarmClock(CRPDeviceAlarmClockCallback callback) {
        callback.onAlarmClock(new ArrayList<>(band().getAlarms().values()));
    }

    /** A message of the band's message type, or a call (type 0). */
    public void sendMessage(int type, String text) {
        band().getReceived().add(type + ":" + text);
    }

    /** The store's face installed on the band (65535 for none) and the templates the band supports. */
    public void querySupportWatchFace(CRPDeviceSupportWatchFaceCallback callback) {
        callback.onSupportWatchFace(new CRPSupportWatchFaceInfo(band().getStoreWatchFaceId(),
                Collections.unmodifiableList(new ArrayList<>(band().getSupportWatchFaces()))));
    }

    /** The index (from 1) of the face the band displays. */
    public int queryDisplayWatchFace() {
        return band().getDisplayWatchFace();
    }

    /** Installs a face of the store; the listener hears the progress (0 to 100) as it is sent. */
    public void sendWatchFaceFile(int id, byte[] file, CRPWatchFaceTransListener listener) {
        for (int sent = 0; sent < file.length; sent += Math.max(1, file.length / 10)) {
            listener.onTransProgressChanged(sent * 100 / file.length);
        }
        band().installStoreWatchFace(id, file);
        listener.onTransCompleted();
    }

    public void sendDisplayWatchFace(int watchFace) {
        band().setDisplayWatchFace(watchFace);
    }

    public void sendWatchFaceLayout(int index, CRPWatchFaceLayoutInfo layoutInfo) {
        band().getWatchFaceLayouts().put(index, layoutInfo);
    }

    public List<CRPMeasurement> syncMeasurements() {
        return band().takeMeasurements();
    }

    public void startMeasure(int type) {
        band().putSetting("measuring_" + type, true);
    }

    public void stopMeasure(int type) {
        band().putSetting("measuring_" + type, false);
    }

    public void resetBand() {
        band().reset();
    }
}
