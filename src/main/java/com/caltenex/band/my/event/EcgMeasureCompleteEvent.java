/*
 * Immutable EventBus message that hands subscribers the stored Ecg record through getEcg.
 */
package com.caltenex.band.my.event;

import com.caltenex.band.my.model.db.Ecg;

/**
 * An ECG measurement was stored.
 */
public class EcgMeasureCompleteEvent {

    private final Ecg ecg;

    public EcgMeasureCompleteEvent(Ecg ecg) {
        this.ecg = ecg;
    }

    public Ecg getEcg() {
        return ecg;
    }
}
