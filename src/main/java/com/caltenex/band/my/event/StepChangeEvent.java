/*
 * Immutable EventBus message that hands subscribers the current Step record through getStep.
 */
package com.caltenex.band.my.event;

import com.caltenex.band.my.model.db.Step;

/**
 * Today's steps changed.
 */
public class StepChangeEvent {

    private final Step step;

    public StepChangeEvent(Step step) {
        this.step = step;
    }

    public Step getStep() {
        return step;
    }
}
