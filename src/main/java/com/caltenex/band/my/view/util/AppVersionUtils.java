/*
 * Reports the installed version name and code from the package manager, and a one-line description
 * of the device. When the package lookup fails, it gives an empty string or 0 instead.
 */
package com.caltenex.band.my.view.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.caltenex.band.my.App;

/**
 * The app's version and the phone it runs on, for feedback mails.
 */
public class AppVersionUtils {

    /**
     * Looks up this app's own package with no extra flags, and gives null if the lookup throws.
     */
    private static PackageInfo packageInfo() {
        try {
            return App.getContext().getPackageManager().getPackageInfo(App.getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /** Maker, model and Android version of the phone. */
    public static String getBuildInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
