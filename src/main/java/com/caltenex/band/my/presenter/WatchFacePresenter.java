/*
 * Loads the watch faces the band supports from the backend, one page at a time, and feeds them to
 * a list view. A request needs network access, the template string stored for the band's broadcast
 * name and the firmware version. Without any of these, the error state is shown. The page counter
 * starts at 1 and advances only after a non-empty page arrives, so calling loadWatchFaces again
 * fetches the next page. The live request is kept so that detachView can dispose it.
 */
package com.caltenex.band.my.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.contract.WatchFaceListView;
import com.caltenex.band.my.model.band.provider.BandInfoManager;
import com.caltenex.band.my.model.db.SupportWatchFace;
import com.caltenex.band.my.model.db.proxy.SupportWatchFaceDaoProxy;
import com.caltenex.band.my.model.net.SupportWatchFaceListEntity;
import com.caltenex.band.my.network.ApiClient;
import com.caltenex.band.my.util.NetworkUtils;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class WatchFacePresenter {

    private static final int PAGE_SIZE = 20;

    private WatchFaceListView watchFaceListView;
    private int page = 1;
    private Disposable pageRequest;

    public void detachView() {
        watchFaceListView = null;
        // a reply still on its way has no view left to show on
        if (pageRequest != null) {
            pageRequest.dispose();
        }
    }

    public void loadWatchFaces(Context context) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            showLoadError();
            return;
        }

        String tpls = getCurrentTpls();
        String version = BandInfoManager.getBandFirmwareVersion();
        if (TextUtils.isEmpty(tpls) || TextUtils.isEmpty(version)) {
            showLoadError();
            return;
        }

        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the view is used.
        Observable<SupportWatchFaceListEntity> supportWatchFacesObservable = ApiClient.getInstance()
                .getBandApi()
                .getSupportWatchFaces(tpls, version, PAGE_SIZE, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Each call replaces pageRequest, so detachView can cancel only the latest request.
        pageRequest = supportWatchFacesObservable.subscribe(new Consumer<SupportWatchFaceListEntity>() {
            @Override
            public void accept(SupportWatchFaceListEntity entity) {
                // A code of 0 counts as success. Any other code gets the same error state as a
                // failed request.
                if (entity.getCode() == 0) {
                    List<SupportWatchFaceListEntity.FacesBean> faces = entity.getFaces();
                    onFacesLoaded(faces);
                } else {
                    showLoadError();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                // the backend could not be reached: the same error state, with its retry
                showLoadError();
            }
        });
    }

    private String getCurrentTpls() {
        // The faces are stored under the band's broadcast name (CustomizeWatchFacePresenter), so they
        // are read under it too.
        String broadcastName = BandManager.getInstance().getBroadcastName();
        SupportWatchFaceDaoProxy supportWatchFaceDao = new SupportWatchFaceDaoProxy();
        SupportWatchFace supportWatchFace = supportWatchFaceDao.get(broadcastName);
        // Returns null when no row is stored for the band, which loadWatchFaces treats as an
        // error.
        return supportWatchFace == null ? null : supportWatchFace.getTpls();
    }

    private void showLoadError() {
        watchFaceListView.showWatchFaceLoading();
        watchFaceListView.showWatchFaceEmpty();
    }

    private void onFacesLoaded(List<SupportWatchFaceListEntity.FacesBean> faces) {
        // A null or empty page leaves the counter unchanged, so the next call asks for the same
        // page.
        if (faces == null || faces.isEmpty()) {
            watchFaceListView.showWatchFaceLoading();
            return;
        }

        // For example, with 20 faces per page, a full page moves page from 1 to 2 and hides the
        // loading row, while a page of 12 is treated as the last one.
        page++;
        watchFaceListView.showWatchFaces(faces);
        // a page shorter than PAGE_SIZE is the last one
        if (faces.size() < PAGE_SIZE) {
            watchFaceListView.showWatchFaceLoading();
        } else {
            watchFaceListView.hideWatchFaceLoading();
        }
    }

    public void attachView(WatchFaceListView watchFaceListView) {
        this.watchFaceListView = watchFaceListView;
    }

    public void onStart() {
    }

    public void onStop() {
    }


}
