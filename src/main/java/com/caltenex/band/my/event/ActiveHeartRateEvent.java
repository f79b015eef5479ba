/*
 * EventBus message carrying the stored ActiveHeartRate record; the reference is fixed at
 * construction and nothing checks it for null.
 */
package com.caltenex.band.my.event;

import com.caltenex.band.my.model.db.ActiveHeartRate;

/**
 * An active heart-rate measurement ended and was stored.
 */
public class ActiveHeartRateEvent {

    private final ActiveHeartRate data;

    public ActiveHeartRateEvent(ActiveHeartRate data) {
        this.data = data;
    }

    public ActiveHeartRate getData() {
        return data;
    }
}
