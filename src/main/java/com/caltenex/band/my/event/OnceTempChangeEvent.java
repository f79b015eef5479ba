/*
 * Immutable EventBus message that hands subscribers the stored OnceTemp reading through
 * getOnceTemp.
 */
package com.caltenex.band.my.event;

import com.caltenex.band.my.model.db.OnceTemp;

/**
 * A temperature reading was stored.
 */
public class OnceTempChangeEvent {

    private final OnceTemp onceTemp;

    public OnceTempChangeEvent(OnceTemp onceTemp) {
        this.onceTemp = onceTemp;
    }

    public OnceTemp getOnceTemp() {
        return onceTemp;
    }
}
