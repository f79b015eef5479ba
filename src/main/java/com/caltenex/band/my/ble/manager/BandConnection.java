/*
 * Drives the connection to the bound band and keeps the last state in a static field, telling
 * every registered listener of each change in the order they were added. connect reports
 * connecting at once, asks BandClient for a fresh link, and on the SDK's connected callback lets
 * BandManager set up the band before listeners hear of it. The autoReconnect flag is checked only
 * by reconnect, so connect and disconnect work whatever its value.
 */
package com.caltenex.band.my.ble.manager;

import android.text.TextUtils;

import com.caltenex.band.my.ble.BandClient;
import com.caltenex.band.my.model.band.provider.BandInfoManager;
import com.caltenex.ble.conn.CRPBleConnection;
import com.caltenex.ble.conn.listener.CRPBleConnectionStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects to the bound band and tells listeners the link's state; reconnects unless that is
 * turned off (during a firmware upgrade).
 */
public class BandConnection {

    private static final List<CRPBleConnectionStateListener> LISTENERS = new ArrayList<>();
    private static boolean autoReconnect = true;
    /**
     * Starts disconnected and changes only in dispatch, so it always holds the last state sent to
     * listeners.
     */
    private static int state = CRPBleConnectionStateListener.STATE_DISCONNECTED;

    public static void addStateListener(CRPBleConnectionStateListener listener) {
        LISTENERS.add(listener);
    }

    public static void removeStateListener(CRPBleConnectionStateListener listener) {
        LISTENERS.remove(listener);
    }

    public static int getState() {
        return state;
    }

    public static void setAutoReconnect(boolean enabled) {
        autoReconnect = enabled;
    }

    /** Connects again to the bound band, if there is one and reconnecting is on. */
    public static void reconnect() {
        String address = BandInfoManager.getBandAddress();
        if (autoReconnect && !TextUtils.isEmpty(address)) {
            connect(address);
        }
    }

    public static void connect(String address) {
        dispatch(CRPBleConnectionStateListener.STATE_CONNECTING);
        CRPBleConnection connection = BandClient.getInstance().connect(address);
        connection.setConnectionStateListener(new CRPBleConnectionStateListener() {
            @Override
            public void onConnectionStateChange(int newState) {
                // BandManager runs first, so its settings are sent and its event listener is set
                // before any listener reacts to the connected state.
                if (newState == STATE_CONNECTED) {
                    BandManager.getInstance().onConnected();
                }
                dispatch(newState);
            }
        });
    }

    public static void disconnect() {
        // The disconnected state is dispatched here directly rather than waiting on the SDK
        // listener, so getState reads disconnected at once.
        BandClient.getInstance().disconnect();
        dispatch(CRPBleConnectionStateListener.STATE_DISCONNECTED);
    }

    private static void dispatch(int newState) {
        state = newState;
        // Iterates a copy, so a listener may add or remove listeners during its callback without a
        // ConcurrentModificationException.
        for (CRPBleConnectionStateListener listener : new ArrayList<>(LISTENERS)) {
            listener.onConnectionStateChange(newState);
        }
    }
}
