/*
 * One callback that hands the view a BandFirmwareModel to show.
 */
package com.caltenex.band.my.contract;

import com.caltenex.band.my.model.BandFirmwareModel;

public interface FirmwareView {
    void showFirmwareInfo(BandFirmwareModel bandFirmwareModel);
}
