/*
 * Immutable EventBus message that hands subscribers the day's stored TimingBloodOxygen record
 * through getTimingBloodOxygen; the reference is fixed at construction.
 */
package com.caltenex.band.my.event;

import com.caltenex.band.my.model.db.TimingBloodOxygen;

/**
 * The day's all-day blood oxygen was stored.
 */
public class TimingBloodOxygenChangeEvent {

    private final TimingBloodOxygen timingBloodOxygen;

    public TimingBloodOxygenChangeEvent(TimingBloodOxygen timingBloodOxygen) {
        this.timingBloodOxygen = timingBloodOxygen;
    }

    public TimingBloodOxygen getTimingBloodOxygen() {
        return timingBloodOxygen;
    }
}
