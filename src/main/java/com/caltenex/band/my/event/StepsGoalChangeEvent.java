/*
 * EventBus message carrying the new daily step goal as an int count.
 */
package com.caltenex.band.my.event;

/**
 * The step goal changed.
 */
public class StepsGoalChangeEvent {

    private final int goalSteps;

    public StepsGoalChangeEvent(int goalSteps) {
        this.goalSteps = goalSteps;
    }

    public int getGoalSteps() {
        return goalSteps;
    }
}
