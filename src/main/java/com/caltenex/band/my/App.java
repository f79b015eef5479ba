/*
 * Starts the app's process-wide services in a fixed order: the static context first, then logging,
 * the database, two broadcast receivers for Bluetooth and clock changes, and last a reconnect to
 * the stored band.
 */
package com.caltenex.band.my;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.caltenex.band.my.ble.manager.BandConnection;
import com.caltenex.band.my.broadcast.BluetoothStateReceiver;
import com.caltenex.band.my.broadcast.DateChangedReceiver;

import com.caltenex.band.my.data.db.DaoManager;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * The application: keeps its context for the helpers that have none, opens the database, listens
 * for Bluetooth and date changes, and connects to the bound band.
 */
public class App extends Application {

    /**
     * Set once in onCreate and null before it, so no helper that reads it through getContext may
     * run before the application starts.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Logger.addLogAdapter(new AndroidLogAdapter());
        DaoManager.getInstance();
        // Both receivers are registered on the application with no unregister, so they hear
        // broadcasts for as long as the process lives.
        registerReceiver(new BluetoothStateReceiver(), new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        IntentFilter dateFilter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        dateFilter.addAction(Intent.ACTION_TIME_CHANGED);
        dateFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        registerReceiver(new DateChangedReceiver(), dateFilter);
        // Comes last because connecting builds BandClient, whose SDK client is made from
        // getContext, and the link's records are stored into the database opened above.
        BandConnection.reconnect();
    }
}
