/*
 * Forwards each delivered broadcast as a GpsStateChangeEvent on the default EventBus; the event
 * carries the Context handed to onReceive, and the intent is not read.
 */
package com.caltenex.band.my.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.caltenex.band.my.event.GpsStateChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The phone's location providers changed (GPS turned on or off).
 */
public class GpsStateChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new GpsStateChangeEvent(context));
    }
}
