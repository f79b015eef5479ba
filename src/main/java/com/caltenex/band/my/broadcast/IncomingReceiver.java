/*
 * Tracks the phone's call state from the broadcast's EXTRA_STATE. A ringing state hands the
 * incoming number to IncomingCallHandler, off-hook sets a static in-call flag and idle clears it;
 * isInCall exposes that flag to the rest of the process.
 */
package com.caltenex.band.my.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.caltenex.band.my.notification.IncomingCallHandler;

/**
 * The phone's call state: a ringing number goes to the band; a call in progress is remembered.
 */
public class IncomingReceiver extends BroadcastReceiver {

    /**
     * Static and shared process-wide; false until the first OFFHOOK broadcast, and a ringing
     * broadcast leaves it unchanged.
     */
    private static boolean inCall;

    public static boolean isInCall() {
        return inCall;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            // The number is null when the extra is absent, and it is passed on as is.
            String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
            IncomingCallHandler.getInstance().handleIncomingCall(context, number);
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            inCall = true;
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            inCall = false;
        }
    }
}
