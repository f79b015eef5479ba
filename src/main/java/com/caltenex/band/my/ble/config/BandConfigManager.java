/*
 * Keeps the package-filter flag in shared preferences under one key, so it survives restarts;
 * reading it before any write gives false, meaning the filter is off.
 */
package com.caltenex.band.my.ble.config;

import com.caltenex.band.my.model.storage.SharedPreferencesHelper;

/**
 * Band-side options the app keeps: whether notifications of listed apps only are forwarded.
 */
public class BandConfigManager {

    /**
     * Changing this key makes every saved choice read back as false.
     */
    private static final String KEY_PACKAGE_FILTER = "band_package_filter";
    private static final BandConfigManager INSTANCE = new BandConfigManager();

    public static BandConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isPackageFilterEnabled() {
        return SharedPreferencesHelper.getInstance().getBoolean(KEY_PACKAGE_FILTER, false);
    }

    public void setPackageFilterEnabled(boolean enabled) {
        SharedPreferencesHelper.getInstance().putBoolean(KEY_PACKAGE_FILTER, enabled);
    }
}
