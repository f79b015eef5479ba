/*
 * EventBus message carrying the Context that GpsStateChangeReceiver received, which getContext
 * returns unchanged.
 */
package com.caltenex.band.my.event;

import android.content.Context;

/**
 * The phone's location providers changed.
 */
public class GpsStateChangeEvent {

    private final Context context;

    public GpsStateChangeEvent(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
