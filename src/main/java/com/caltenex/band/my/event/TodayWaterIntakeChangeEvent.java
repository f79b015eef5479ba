package com.caltenex.band.my.event;

/**
 * Today's water intake changed.
 */
public class TodayWaterIntakeChangeEvent {
}
