/*
 * Tells whether this app's package has been granted notification listener access, and opens the
 * system screen where the user can grant it.
 */
package com.caltenex.band.my.view.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import java.util.Set;

/**
 * 通知工具类
 */
public class NotificationUtils {

    public static boolean isNotificationListenerEnabled(Context context) {
        // The set is read fresh on each call, so a grant made in settings shows up on the next
        // check.
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(context);
        for (String packageName : packageNames) {
            // Packages are matched by exact package name.
            if (TextUtils.equals(packageName, context.getPackageName())) {
                return true;
            }
        }

        return false;
    }

    public static void openNotificationListenerSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        context.startActivity(intent);
    }

}
