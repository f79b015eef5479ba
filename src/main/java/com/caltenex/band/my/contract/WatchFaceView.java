package com.caltenex.band.my.contract;

import com.caltenex.band.my.model.WatchFaceModel;

import java.util.List;

/**
 * Extends DisplayedFaceView, so implementers also provide onListenerReady and onListenerIndex.
 */
public interface WatchFaceView extends DisplayedFaceView {

    void showWatchFaceList(List<WatchFaceModel> watchFaceModelArrayList);

    void showWatchFaceItem(WatchFaceModel watchFaceModel);

    public void onWatchFaceSaved();

    void onWatchFaceApplied();
}
