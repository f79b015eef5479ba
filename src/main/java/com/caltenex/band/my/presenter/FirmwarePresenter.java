/*
 * Checks, in a fixed order, whether a firmware upgrade may start, and tells the view either the
 * first condition that fails or that the upgrade is allowed. The connection is checked first, then
 * the battery level held by BandManager, then the phone's network.
 */
package com.caltenex.band.my.presenter;

import android.content.Context;

import com.caltenex.band.my.ble.BandClient;
import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.contract.NewVersionView;
import com.caltenex.band.my.util.NetworkUtils;

/**
 * Whether an offered firmware can be installed now: the band connected with enough battery, and a
 * network to fetch the firmware.
 */
public class FirmwarePresenter {

    /**
     * Battery level below which the upgrade is refused: 30 passes, 29 fails.
     */
    static final int MIN_BATTERY = 30;

    private NewVersionView view;

    public void setView(NewVersionView view) {
        this.view = view;
    }

    public void destroy() {
        view = null;
    }

    public void pause() {
    }

    public void resume() {
    }

    /**
     * Not connected: the send failed; battery under 30 %: too low; no network: none; else the
     * upgrade begins.
     */
    public void startUpgrade(Context context) {
        // Without a view nothing is checked, since there is nobody to tell.
        if (view == null) {
            return;
        }
        if (!BandClient.getInstance().isConnected()) {
            view.showBandNotConnected();
        } else if (BandManager.getInstance().getBattery() < MIN_BATTERY) {
            view.showLowBattery();
        } else if (!NetworkUtils.isNetworkAvailable(context)) {
            view.showNetworkUnavailable();
        } else {
            view.onUpgradeAllowed();
        }
    }
}
