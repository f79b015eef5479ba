/*
 * Immutable EventBus message that hands subscribers the stored BloodPressure record through
 * getData.
 */
package com.caltenex.band.my.event;

import com.caltenex.band.my.model.db.BloodPressure;

/**
 * A blood-pressure reading was stored.
 */
public class BloodPressureChangeEvent {

    private final BloodPressure data;

    public BloodPressureChangeEvent(BloodPressure data) {
        this.data = data;
    }

    public BloodPressure getData() {
        return data;
    }
}
