package com.caltenex.band.my.event;

/**
 * The date changed.
 */
public class DateChangedEvent {
}
