/*
 * Immutable EventBus message that hands subscribers the stored BloodOxygen record through getData.
 */
package com.caltenex.band.my.event;

import com.caltenex.band.my.model.db.BloodOxygen;

/**
 * A blood-oxygen reading was stored.
 */
public class BloodOxygenChangeEvent {

    private final BloodOxygen data;

    public BloodOxygenChangeEvent(BloodOxygen data) {
        this.data = data;
    }

    public BloodOxygen getData() {
        return data;
    }
}
