package com.caltenex.band.my.contract;

import com.caltenex.band.my.model.BandFirmwareModel;
import com.caltenex.band.my.model.BandOperationModel;
import com.caltenex.band.my.model.band.BaseBandModel;

/**
 * Band device callbacks. Connection state, update progress, firmware and identity each have their
 * own methods.
 */
public interface BandOperationView {
    void showBandDetails(BaseBandModel baseBandModel);

    void showBandOperation(BandOperationModel bandOperationModel);

    void showBandStatus();

    void hideBandStatus();

    /**
     * Progress arrives as an int. Success and failure of the update are separate callbacks.
     */
    void showBandProgress(int showProgress);

    void onBandUpdated();

    void onBandUpdateFailed();

    void showBandVersion(int bandVersion);

    void showBandFirmware(BandFirmwareModel bandFirmwareModel);

    void showBandAddress(String mac);

    void showBandName(String band);

    void onBandConnected();

    void onBandConnecting();

    void onBandDisconnected();
}
