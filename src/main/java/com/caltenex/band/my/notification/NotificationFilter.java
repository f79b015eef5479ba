/*
 * Decides, per notification package, whether the band should show the notification and with which
 * message type code, returning BandNotificationListenerService.BLOCKED otherwise. The singleton
 * constructor loads the per-app push switches, this app's own package name and the package-filter
 * flag. filterPackage then checks these in a fixed order: missing settings or package, an active
 * call, this app itself, the blacklist, and finally a per-app switch. The switches can be replaced
 * later through setMessagePush, but the filter flag is read only once.
 */
package com.caltenex.band.my.notification;

import android.text.TextUtils;

import com.caltenex.band.my.App;
import com.caltenex.band.my.ble.config.BandConfigManager;
import com.caltenex.band.my.broadcast.IncomingReceiver;
import com.caltenex.band.my.model.db.MessagePush;
import com.caltenex.band.my.model.db.proxy.BandMessageDaoProxy;
import com.caltenex.band.my.notification.helper.AppPackageHelper;

/**
 * 通知过滤
 */
public class NotificationFilter {

    /**
     * Holds the per-app push switches. While it is null, filterPackage blocks every package.
     */
    private MessagePush messagePush;
    private String appPackageName;
    /**
     * Assigned only in the constructor, so configuration changes made after the singleton exists
     * are not seen here.
     */
    private boolean enabled;

    private NotificationFilter() {
        messagePush = new BandMessageDaoProxy().get();

        appPackageName = AppPackageHelper.getPackageName(App.getContext());
        AppPackageHelper.initialize(App.getContext());

        enabled = BandConfigManager.getInstance().isPackageFilterEnabled();
    }

    public static NotificationFilter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {

        private static final NotificationFilter INSTANCE = new NotificationFilter();
    }

    /**
     * 通知过滤。
     *
     * @return 若不需通知，则返回 153，需通知则返回应用对应的手环消息类型。
     */
    public synchronized int filterPackage(String packageName) {
        if (messagePush == null || TextUtils.isEmpty(packageName)) {
            return BandNotificationListenerService.BLOCKED;
        }

        // During a call every package except WhatsApp is blocked.
        if (IncomingReceiver.isInCall() && !TextUtils.equals(packageName, "com.whatsapp")) {
            return BandNotificationListenerService.BLOCKED;
        }

        // This is a substring test, so any package whose name merely contains this app's package
        // name is also blocked.
        if (!TextUtils.isEmpty(appPackageName) && packageName.contains(appPackageName)) {
            return BandNotificationListenerService.BLOCKED;
        }

        if (enabled) {
            if (PackageBlacklist.contains(packageName)) {
                return BandNotificationListenerService.BLOCKED;
            }

            // When filtering is enabled, this package gets 28 immediately, and no MessagePush
            // switch is consulted.
            if (TextUtils.equals(packageName, "com.kugou.android")) {
                return 28;
            }
        }

        BandConfigManager.getInstance();
        // These defaults apply to unlisted packages, which use the "others" switch with code 128.
        Boolean enable = messagePush.getOthersEnable();
        int command = 128;
        // For example, "com.facebook.orca" sets command 34 under the Facebook switch, which
        // returns 34 when the switch is true and BLOCKED otherwise. Four Facebook packages share
        // code 34.
        switch (packageName) {
            case "com.whatsapp":
                command = 4;
                enable = messagePush.getWhatsappEnable();
                break;
            case "com.facebook.katana":
                command = 34;
                enable = messagePush.getFacebookeEnable();
                break;
            case "com.facebook.lite":
                command = 34;
                enable = messagePush.getFacebookeEnable();
                break;
            case "com.instagram.android":
                command = 6;
                enable = messagePush.getInstagramEnable();
                break;
            case "com.twitter.android":
                command = 35;
                enable = messagePush.getTwitterEnable();
                break;
            case "com.facebook.orca":
                command = 34;
                enable = messagePush.getFacebookeEnable();
                break;
            case "com.facebook.mlite":
                command = 34;
                enable = messagePush.getFacebookeEnable();
                break;
            default:
                break;
        }
        return chooseValue(enable, command);
    }

    private int chooseValue(Boolean enable, int value) {
        // An unset (null) switch is treated the same as a disabled one.
        if (enable != null) {
            return enable ? value : BandNotificationListenerService.BLOCKED;
        } else {
            return BandNotificationListenerService.BLOCKED;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Later filterPackage calls use this value, and passing null makes them block everything.
     */
    public void setMessagePush(MessagePush messagePush) {
        this.messagePush = messagePush;
    }
}
