package com.caltenex.band.my.contract;

import com.caltenex.band.my.model.BandFirmwareModel;
import com.caltenex.band.my.model.BandOperationModel;
import com.caltenex.band.my.model.band.BaseBandModel;

/**
 * Band device callbacks. Connection state, battery, firmware and identity each have their
 * own methods.
 */
public interface BandOperationView {
    void showBandDetails(BaseBandModel baseBandModel);

    void showBandOperation(BandOperationModel bandOperationModel);

    void hideFirmwareUpgrade();

    void openUpgrade();

    /**
     * The state arrives as an int. The add-band and band-info headers are separate callbacks.
     */
    void showConnectionState(int state);

    void showAddBandHeader();

    void showBandInfoHeader();

    void showBattery(int battery);

    void showBandFirmware(BandFirmwareModel bandFirmwareModel);

    void showBandAddress(String mac);

    void showBandName(String bandName);

    void showBandNotConnected();

    void showNetworkUnavailable();

    void showLowBattery();
}
