/*
 * EventBus message carrying only the training's type code, so subscribers learn which kind of
 * training changed but not its record.
 */
package com.caltenex.band.my.event;

/**
 * A training of this band type code was stored.
 */
public class MovementHeartRateChangeEvent {

    private final int movementType;

    public MovementHeartRateChangeEvent(int movementType) {
        this.movementType = movementType;
    }

    public int getMovementType() {
        return movementType;
    }
}
