/*
 * Band-screen callbacks: a BaseBandModel to show, a loading state, band info, and start, stop and
 * reset events.
 */
package com.caltenex.band.my.contract;

import com.caltenex.band.my.model.band.BaseBandModel;

public interface BandView {
    void showBandModel(BaseBandModel baseBandModel);

    void showBandLoading();

    void showBandInfo();

    void onBandStart();

    void onBandStop();

    void onBandReset();
}
