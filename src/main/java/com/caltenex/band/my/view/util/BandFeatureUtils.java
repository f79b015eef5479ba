/*
 * Reports whether the band model currently held by BandManager has a weather temperature system,
 * and reports false when no model is held yet.
 */
package com.caltenex.band.my.view.util;

import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.model.band.BaseBandModel;

public class BandFeatureUtils {

    public static boolean isWeatherTempSupported() {
        BaseBandModel bandModel = BandManager.getInstance().getBandModel();
        if (bandModel == null) {
            return false;
        }

        return bandModel.hasWeatherTempSystem();
    }

}
