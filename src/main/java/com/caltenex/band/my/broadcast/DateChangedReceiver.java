/*
 * Turns each delivered broadcast into a DateChangedEvent on the default EventBus; the intent's
 * action and extras are never read, so every broadcast posts exactly one event.
 */
package com.caltenex.band.my.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.caltenex.band.my.event.DateChangedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A new day began, or the clock was set: tells the screens.
 */
public class DateChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new DateChangedEvent());
    }
}
