/*
 * EventBus message built with the new water goal, counted in cups.
 */
package com.caltenex.band.my.event;

/**
 * The water goal (cups) changed.
 */
public class GoalWaterIntakeChangeEvent {

    private final int goal;

    public GoalWaterIntakeChangeEvent(int goal) {
        this.goal = goal;
    }
}
