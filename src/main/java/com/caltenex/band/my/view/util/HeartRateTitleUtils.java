/*
 * Picks the heart-rate section title from the band model's training support: R.string.training
 * when it is supported, and R.string.active_heart_rate otherwise.
 */
package com.caltenex.band.my.view.util;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.model.band.BaseBandModel;

public class HeartRateTitleUtils {

    public static int getHeartRateTitleRes() {
        return isTrainingHeartRateSupported() ? R.string.training : R.string.active_heart_rate;

    }

    private static boolean isTrainingHeartRateSupported() {
        BaseBandModel baseBandModel = BandManager.getInstance().getBandModel();
        // When BandManager holds no band model, training support counts as absent, so the title
        // falls back to active_heart_rate.
        if (baseBandModel == null) {
            return false;
        }
        return baseBandModel.hasTrainingHeartRate();
    }
}
