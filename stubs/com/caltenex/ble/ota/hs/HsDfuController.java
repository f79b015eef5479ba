/*
 * Stand-in for the band maker's SDK (com.caltenex.ble), a device these machines lack: the firmware upgrade. It installs the
 * newer firmware the band's upgrade service offers, reporting progress to the listener on the
 * main thread; with nothing newer on offer, or the band out of range, it reports an error.
 */
package com.caltenex.ble.ota.hs;

import android.os.Handler;
import android.os.Looper;

import com.caltenex.ble.VirtualBand;
import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;

public class HsDfuController {

    private static final int STEP = 10;
    private static final long STEP_MILLIS = 200;
    private static HsDfuController instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String address;
    private CRPBleFirmwareUpgradeListener listener;
    private int progress = -1;

    public static synchronized HsDfuController getInstance() {
        if (instance == null) {
            instance = new HsDfuController();
        }
        return instance;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setUpgradeListener(CRPBleFirmwareUpgradeListener listener) {
        this.listener = listener;
    }

    /** Starts the upgrade, or goes on with one under way. */
    public void resume() {
        final VirtualBand band = VirtualBand.find(address);
        if (band == null || band.getNewFirmwareVersion() == null) {
            if (listener != null) {
                listener.onError(1, band == null ? "band not found" : "no new firmware");
            }
            return;
        }
        if (progress < 0) {
            progress = 0;
            if (listener != null) {
                listener.onFirmwareDownloadStarting();
                listener.onFirmwareDownloadComplete();
                listener.onUpgradeProgressStarting();
            }
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progress += STEP;
                if (progress < 100) {
                    if (listener != null) {
                        listener.onUpgradeProgressChanged(progress, 1f);
                    }
                    handler.postDelayed(this, STEP_MILLIS);
                    return;
                }
                progress = -1;
                band.setFirmwareVersion(band.getNewFirmwareVersion());
                band.setNewFirmwareVersion(null);
                if (listener != null) {
                    listener.onUpgradeCompleted();
                }
            }
        }, STEP_MILLIS);
    }

    public void abort() {
        if (progress >= 0 && listener != null) {
            listener.onUpgradeAborted();
        }
        handler.removeCallbacksAndMessages(null);
        progress = -1;
    }
}
