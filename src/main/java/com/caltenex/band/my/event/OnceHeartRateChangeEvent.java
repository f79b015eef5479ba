/*
 * Immutable EventBus message that hands subscribers the single stored OnceHeartRate reading
 * through getOnceHeartRate.
 */
package com.caltenex.band.my.event;

import com.caltenex.band.my.model.db.OnceHeartRate;

/**
 * A single heart-rate reading was stored.
 */
public class OnceHeartRateChangeEvent {

    private final OnceHeartRate onceHeartRate;

    public OnceHeartRateChangeEvent(OnceHeartRate onceHeartRate) {
        this.onceHeartRate = onceHeartRate;
    }

    public OnceHeartRate getOnceHeartRate() {
        return onceHeartRate;
    }
}
