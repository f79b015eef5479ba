/*
 * Opens the system's details page for this app, where a refused permission can be granted. The
 * new-task flag lets any Context start it, not only an Activity.
 */
package com.caltenex.band.my.view.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system's settings page of this app (to grant a permission that was refused for good).
 */
public class AppSettingsHelper {

    public static void openAppSettings(Context context) {
        // The package URI, built from this app's package name, selects whose settings page opens.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
