package com.caltenex.band.my.event;

/**
 * The band's measurement system changed.
 */
public class BandMeasurementSystemChangeEvent {
}
