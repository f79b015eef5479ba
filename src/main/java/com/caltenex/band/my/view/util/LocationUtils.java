/*
 * Checks the device's location state and opens the system location settings. isLocationEnabled
 * reads a secure setting: LOCATION_MODE on KitKat and later, and the list of allowed providers
 * before that. isGpsEnabled asks LocationManager about the GPS provider only. openLocationSettings
 * starts the settings screen for a result, using the caller's request code.
 */
package com.caltenex.band.my.view.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * 位置信息工具类
 */
public class LocationUtils {

    private static boolean isProviderEnabled(Context context, String provider) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(provider);
    }

    public static boolean isGpsEnabled(Context context) {
        return isProviderEnabled(context, LocationManager.GPS_PROVIDER);
    }

    public static boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(),
                        Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                // A missing LOCATION_MODE setting is treated as location off.
                e.printStackTrace();
                return false;
            }
            // Any mode other than off, such as battery saving or sensors only, counts as enabled.
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            // Before KitKat, a non-empty comma-separated provider list means at least one provider
            // is on.
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    public static void openLocationSettings(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The caller's onActivityResult receives requestCode when the user comes back from the
        // settings screen.
        activity.startActivityForResult(intent, requestCode);
    }

}
