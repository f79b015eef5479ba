/*
 * Immutable EventBus message that hands subscribers the day's stored HeartRate record through
 * getData.
 */
package com.caltenex.band.my.event;

import com.caltenex.band.my.model.db.HeartRate;

/**
 * The day's 24-hour heart rate was stored.
 */
public class HeartRate24HoursChangeEvent {

    private final HeartRate data;

    public HeartRate24HoursChangeEvent(HeartRate data) {
        this.data = data;
    }

    public HeartRate getData() {
        return data;
    }
}
