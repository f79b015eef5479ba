/*
 * Stand-in for the band maker's SDK (com.caltenex.ble), a device these machines lack: hears how a firmware upgrade goes.
 */
package com.caltenex.ble.conn.listener;

public interface CRPBleFirmwareUpgradeListener {

    void onFirmwareDownloadStarting();

    void onFirmwareDownloadComplete();

    void onUpgradeProgressStarting();

    void onUpgradeProgressChanged(int progress, float speed);

    void onUpgradeAborted();

    void onUpgradeCompleted();

    void onError(int type, String message);
}
