/*
 * Turns reconnecting back on before calling reconnect, since reconnect does nothing while the flag
 * is off.
 */
package com.caltenex.band.my.ble.upgrade.dial;

import com.caltenex.band.my.ble.manager.BandConnection;

/**
 * After a firmware upgrade: reconnecting is on again, and the band is connected again, which
 * stores its new firmware version.
 */
public class DialUpgradeFinisher {

    public static void finish() {
        BandConnection.setAutoReconnect(true);
        BandConnection.reconnect();
    }
}
