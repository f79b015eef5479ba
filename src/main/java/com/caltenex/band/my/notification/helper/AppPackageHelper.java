package com.caltenex.band.my.notification.helper;

import android.content.Context;

/**
 * This app's own package, whose notifications are never forwarded to the band.
 */
public class AppPackageHelper {

    private static String packageName;

    public static void initialize(Context context) {
        packageName = context.getPackageName();
    }

    public static String getPackageName(Context context) {
        return packageName != null ? packageName : context.getPackageName();
    }
}
