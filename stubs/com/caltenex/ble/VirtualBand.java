/*
 * Stand-in for the band maker's SDK (com.caltenex.ble), a device these machines lack: the band itself, kept in
 * memory. A run or a test puts bands in range and hands them measurements; a band keeps what the
 * app sends it (settings, alarms, messages, watch faces) and answers from that; it comes with three
 * alarm slots, switched off. No real Bluetooth,
 * and nothing is made up: a band reports only what it was handed.
 */
package com.caltenex.ble;

import com.caltenex.ble.conn.bean.CRPAlarmClockInfo;
import com.caltenex.ble.conn.bean.CRPMeasurement;
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.caltenex.ble.conn.listener.CRPBandEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class VirtualBand {

    private static final Map<String, VirtualBand> IN_RANGE = new java.util.LinkedHashMap<>();

    private final String address;
    private final String name;
    private int rssi = -60;
    private int battery = 100;
    private String firmwareVersion = "1.0.0";
    private String newFirmwareVersion;
    private boolean firmwareUpgradeForced;
    private int displayWatchFace = 1;
    private int storeWatchFaceId = 65535;
    private byte[] storeWatchFaceFile;
    private final List<Integer> supportWatchFaces = new ArrayList<>();
    private final Map<String, Object> settings = new HashMap<>();
    private final Map<Integer, CRPAlarmClockInfo> alarms = new TreeMap<>();
    private final Map<Integer, CRPWatchFaceLayoutInfo> watchFaceLayouts = new HashMap<>();
    private final List<String> received = new ArrayList<>();
    private final List<CRPMeasurement> measurements = new ArrayList<>();
    private CRPBandEventListener eventListener;

    public VirtualBand(String address, String name) {
        this.address = address;
        this.name = name;
        addFactoryAlarms();
    }

    /** A band comes with three alarm slots, switched off, at 07:00. */
    private void addFactoryAlarms() {
        for (int id = 0; id < 3; id++) {
            CRPAlarmClockInfo alarm = new CRPAlarmClockInfo();
            alarm.setId(id);
            alarm.setHour(7);
            alarm.setMinute(0);
            alarms.put(id, alarm);
        }
    }

    /** Puts the band in range, where a scan finds it. */
    public static VirtualBand inRange(String address, String name) {
        VirtualBand band = new VirtualBand(address, name);
        IN_RANGE.put(address, band);
        return band;
    }

    public static List<VirtualBand> bandsInRange() {
        return new ArrayList<>(IN_RANGE.values());
    }

    public static VirtualBand find(String address) {
        return IN_RANGE.get(address);
    }

    /** Takes every band out of range. */
    public static void clear() {
        IN_RANGE.clear();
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

    public VirtualBand setRssi(int rssi) {
        this.rssi = rssi;
        return this;
    }

    public int getBattery() {
        return battery;
    }

    public VirtualBand setBattery(int battery) {
        this.battery = battery;
        return this;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public VirtualBand setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
        return this;
    }

    /** A newer firmware the band's upgrade service offers; null when there is none. */
    public String getNewFirmwareVersion() {
        return newFirmwareVersion;
    }

    public VirtualBand setNewFirmwareVersion(String newFirmwareVersion) {
        this.newFirmwareVersion = newFirmwareVersion;
        return this;
    }

    /** Whether the offered firmware must be installed (a forced upgrade). */
    public boolean isFirmwareUpgradeForced() {
        return firmwareUpgradeForced;
    }

    public VirtualBand setFirmwareUpgradeForced(boolean firmwareUpgradeForced) {
        this.firmwareUpgradeForced = firmwareUpgradeForced;
        return this;
    }

    public List<Integer> getSupportWatchFaces() {
        return supportWatchFaces;
    }

    public int getDisplayWatchFace() {
        return displayWatchFace;
    }

    public void setDisplayWatchFace(int displayWatchFace) {
        this.displayWatchFace = displayWatchFace;
    }

    /** The id of the store's face installed on the band; 65535 when none is. */
    public int getStoreWatchFaceId() {
        return storeWatchFaceId;
    }

    public void installStoreWatchFace(int id, byte[] file) {
        this.storeWatchFaceId = id;
        this.storeWatchFaceFile = file;
    }

    public Map<Integer, CRPWatchFaceLayoutInfo> getWatchFaceLayouts() {
        return watchFaceLayouts;
    }

    /** A setting the app sent, or null. */
    public Object getSetting(String key) {
        return settings.get(key);
    }

    public void putSetting(String key, Object value) {
        settings.put(key, value);
    }

    public Map<Integer, CRPAlarmClockInfo> getAlarms() {
        return alarms;
    }

    /** The messages and calls the app sent, oldest first. */
    public List<String> getReceived() {
        return received;
    }

    /** Hands the band a record to report at the next sync. */
    public VirtualBand addMeasurement(CRPMeasurement measurement) {
        measurements.add(measurement);
        return this;
    }

    /** The records not yet synced; a sync takes them off the band. */
    public List<CRPMeasurement> takeMeasurements() {
        List<CRPMeasurement> taken = new ArrayList<>(measurements);
        measurements.clear();
        return taken;
    }

    public void setEventListenerOf(CRPBandEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /** A measurement started on the band has ended: it reaches the connected app at once. */
    public void finishMeasurement(CRPMeasurement measurement) {
        if (eventListener != null) {
            eventListener.onMeasurement(measurement);
        } else {
            measurements.add(measurement);
        }
    }

    /** The band's camera button. */
    public void pressShutter() {
        if (eventListener != null) {
            eventListener.onTakePhoto();
        }
    }

    /** Back to factory state: settings, alarms, layouts and stored records are gone. */
    public void reset() {
        settings.clear();
        alarms.clear();
        addFactoryAlarms();
        watchFaceLayouts.clear();
        measurements.clear();
        displayWatchFace = 1;
    }
}
