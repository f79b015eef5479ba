/*
 * Converts an incoming call's phone number into the text shown on the band and hands it to the
 * BandManager singleton. A contact-name lookup runs first, and the raw number is sent when no name
 * is found. The single handler instance is created lazily through a holder class.
 */
package com.caltenex.band.my.notification;

import android.content.Context;
import android.text.TextUtils;

import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.view.util.ContactUtils;

import com.orhanobut.logger.Logger;

public class IncomingCallHandler {

    private IncomingCallHandler() {
    }

    public static IncomingCallHandler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The JVM initializes this nested class only on the first getInstance call, and class
     * initialization runs once, so exactly one handler is created.
     */
    private static class InstanceHolder {

        private static final IncomingCallHandler INSTANCE = new IncomingCallHandler();
    }

    /**
     * Handle the incoming call: sends the contact name if one is found, otherwise the number.
     */
    public void handleIncomingCall(Context context, String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            Logger.d("phone number is null!");
            return;
        }

        String contactName = null;
        // A failing lookup is caught and printed, which leaves contactName null so the raw number
        // is sent instead of aborting.
        try {
            contactName = ContactUtils.getContactNameByNumber(context, phoneNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty name counts as not found, so a contact saved without a name still falls back to
        // the number.
        if (!TextUtils.isEmpty(contactName)) {
            sendIncomingMessage(contactName);
        } else {
            sendIncomingMessage(phoneNumber);
        }
    }

    private void sendIncomingMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        Logger.d("sendIncomingMessage: " + message);
        BandManager.getInstance().sendIncomingCall(message, 0);
    }
}
