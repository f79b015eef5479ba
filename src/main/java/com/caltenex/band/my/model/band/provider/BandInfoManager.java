/*
 * Stores the bound band's address, name and firmware version in shared preferences under three
 * keys and reads them back. Any value that was never saved comes back as an empty string. Binding
 * writes address and name together, the firmware version is written on its own, and clear removes
 * all three.
 */
package com.caltenex.band.my.model.band.provider;

import com.caltenex.band.my.model.storage.SharedPreferencesHelper;

/**
 * The bound band: its address (empty when none is bound) and its firmware version.
 */
public class BandInfoManager {

    private static final String KEY_ADDRESS = "band_address";
    private static final String KEY_NAME = "band_name";
    private static final String KEY_FIRMWARE = "band_firmware_version";

    /**
     * An empty result means no address was saved or it was cleared.
     */
    public static String getBandAddress() {
        return SharedPreferencesHelper.getInstance().getString(KEY_ADDRESS, "");
    }

    public static String getBandName() {
        return SharedPreferencesHelper.getInstance().getString(KEY_NAME, "");
    }

    public static String getBandFirmwareVersion() {
        return SharedPreferencesHelper.getInstance().getString(KEY_FIRMWARE, "");
    }

    /**
     * Leaves the firmware key alone. Binding a new band therefore keeps the previous band's
     * version until saveBandFirmwareVersion or clear runs.
     */
    public static void saveBand(String address, String name) {
        SharedPreferencesHelper.getInstance().putString(KEY_ADDRESS, address);
        SharedPreferencesHelper.getInstance().putString(KEY_NAME, name);
    }

    public static void saveBandFirmwareVersion(String version) {
        SharedPreferencesHelper.getInstance().putString(KEY_FIRMWARE, version);
    }

    /**
     * Removes all three keys, after which each getter returns "".
     */
    public static void clear() {
        SharedPreferencesHelper.getInstance().remove(KEY_ADDRESS);
        SharedPreferencesHelper.getInstance().remove(KEY_NAME);
        SharedPreferencesHelper.getInstance().remove(KEY_FIRMWARE);
    }
}
