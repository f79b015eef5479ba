package com.caltenex.band.my.event;

/**
 * The band's time system changed.
 */
public class BandTimeSystemChangeEvent {
}
