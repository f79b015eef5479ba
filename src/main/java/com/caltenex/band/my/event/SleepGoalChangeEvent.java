/*
 * EventBus message carrying the new sleep goal in hours as a float, e.g. 7.5 for seven and a half
 * hours.
 */
package com.caltenex.band.my.event;

/**
 * The sleep goal (hours) changed.
 */
public class SleepGoalChangeEvent {

    private final float goalSleepTime;

    public SleepGoalChangeEvent(float goalSleepTime) {
        this.goalSleepTime = goalSleepTime;
    }

    public float getGoalSleepTime() {
        return goalSleepTime;
    }
}
