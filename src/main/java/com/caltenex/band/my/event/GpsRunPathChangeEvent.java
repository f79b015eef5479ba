/*
 * Immutable EventBus message that hands subscribers the stored GpsRun record through getData.
 */
package com.caltenex.band.my.event;

import com.caltenex.band.my.model.db.GpsRun;

/**
 * A GPS run was stored.
 */
public class GpsRunPathChangeEvent {

    private final GpsRun data;

    public GpsRunPathChangeEvent(GpsRun data) {
        this.data = data;
    }

    public GpsRun getData() {
        return data;
    }
}
