/*
 * Reacts to the adapter's state broadcast. Only the settled on and off states pass; the band
 * connection is then asked to reconnect or disconnect, and a BluetoothStateEvent carrying the same
 * flag is posted on the default EventBus.
 */
package com.caltenex.band.my.broadcast;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.caltenex.band.my.ble.manager.BandConnection;
import com.caltenex.band.my.event.BluetoothStateEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Bluetooth turned on or off: tells the screens, and connects to the bound band again when it is
 * on.
 */
public class BluetoothStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields BluetoothAdapter.ERROR, which the next check drops along with the
        // turning-on and turning-off states.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state != BluetoothAdapter.STATE_ON && state != BluetoothAdapter.STATE_OFF) {
            return;
        }
        boolean enabled = state == BluetoothAdapter.STATE_ON;
        if (enabled) {
            BandConnection.reconnect();
        } else {
            BandConnection.disconnect();
        }
        EventBus.getDefault().post(new BluetoothStateEvent(enabled));
    }
}
