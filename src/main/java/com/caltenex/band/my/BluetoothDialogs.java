/*
 * Shows a dialog saying Bluetooth is off, with enable and cancel buttons; only enable has a
 * callback, and it launches the system request to turn Bluetooth on.
 */
package com.caltenex.band.my;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.caltenex.band.itech.fusion.R;

/**
 * Asks the user to turn Bluetooth on.
 */
public class BluetoothDialogs {

    public static void showDialog(final Context context) {
        new MaterialDialog.Builder(context)
                .content(R.string.bluetooth_disable)
                .positiveText(R.string.enable)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Started with startActivity, not for a result, so no answer comes back to
                        // the caller; the context should be an activity, since the intent carries
                        // no new-task flag.
                        context.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                    }
                })
                .show();
    }
}
