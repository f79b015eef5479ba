/*
 * EventBus message carrying true when Bluetooth is on and false when it is off.
 */
package com.caltenex.band.my.event;

/**
 * Bluetooth was turned on or off.
 */
public class BluetoothStateEvent {

    private final boolean enabled;

    public BluetoothStateEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
