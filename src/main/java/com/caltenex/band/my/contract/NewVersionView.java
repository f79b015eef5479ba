package com.caltenex.band.my.contract;

/**
 * Loading, shown, closed and empty states are all callbacks without arguments.
 */
public interface NewVersionView {

    void showNetworkUnavailable();

    void showBandNotConnected();

    void onUpgradeAllowed();

    void onUpgradeClosed();

    void showLowBattery();

}
