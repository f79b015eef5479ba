package com.caltenex.band.my.event;

/**
 * The band's temperature unit changed.
 */
public class TemperatureUnitChangeEvent {
}
