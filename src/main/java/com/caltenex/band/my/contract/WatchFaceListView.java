/*
 * Watch-face list callbacks: the FacesBean list nested in SupportWatchFaceListEntity, loading show
 * and hide, and an empty state.
 */
package com.caltenex.band.my.contract;

import com.caltenex.band.my.model.net.SupportWatchFaceListEntity;

import java.util.List;

public interface WatchFaceListView {

    void showWatchFaces(List<SupportWatchFaceListEntity.FacesBean> faceList);

    void showWatchFaceLoading();

    void hideWatchFaceLoading();

    void showWatchFaceEmpty();
}
