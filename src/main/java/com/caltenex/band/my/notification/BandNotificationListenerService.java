package com.caltenex.band.my.notification;

import android.app.Notification;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.caltenex.band.my.ble.manager.BandManager;

/**
 * Hands each posted notification to the filter; what passes goes to the band as its message type,
 * with the notification's title and text.
 */
public class BandNotificationListenerService extends NotificationListenerService {

    static final int BLOCKED = 153;

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        int type = NotificationFilter.getInstance().filterPackage(sbn.getPackageName());
        if (type == BLOCKED) {
            return;
        }
        CharSequence title = sbn.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = sbn.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT);
        String message = TextUtils.isEmpty(title) ? String.valueOf(text)
                : TextUtils.isEmpty(text) ? title.toString() : title + ": " + text;
        BandManager.getInstance().sendIncomingCall(message, type);
    }
}
