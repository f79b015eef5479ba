/*
 * Immutable EventBus message that hands subscribers the stored Sleep record through getSleep.
 */
package com.caltenex.band.my.event;

import com.caltenex.band.my.model.db.Sleep;

/**
 * A night's sleep was stored.
 */
public class SleepChangeEvent {

    private final Sleep sleep;

    public SleepChangeEvent(Sleep sleep) {
        this.sleep = sleep;
    }

    public Sleep getSleep() {
        return sleep;
    }
}
