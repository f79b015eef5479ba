/*
 * Outcomes of the checks made before a firmware upgrade: no network, band not connected, low
 * battery, upgrade allowed, or closed.
 */
package com.caltenex.band.my.contract;

/**
 * Each outcome of the upgrade checks is a callback without arguments.
 */
public interface NewVersionView {

    void showNetworkUnavailable();

    void showBandNotConnected();

    void onUpgradeAllowed();

    void onUpgradeClosed();

    void showLowBattery();

}
