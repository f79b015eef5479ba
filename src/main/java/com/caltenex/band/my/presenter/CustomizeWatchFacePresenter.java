/*
 * Builds the watch-face list for a band whose model may offer a face store. Built-in faces come
 * from the band model's URL and config lists, and one custom face comes from a SupportWatchFace
 * record kept per broadcast name. requestSupportWatchFace asks the band which faces it supports,
 * and the reply arrives on SupportWatchFaceCallback. The callback saves the reported face id and
 * types and, when no preview is stored for that id, fetches the file and preview URLs from the
 * backend and saves again. Each save tells the view, on the main thread, either the store item or
 * that there is none. attachView must come first, because these paths call the view directly.
 */
package com.caltenex.band.my.presenter;

import android.text.TextUtils;

import com.caltenex.band.my.ble.command.BleCommandManager;
import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.contract.WatchFaceView;
import com.caltenex.band.my.model.WatchFaceModel;
import com.caltenex.band.my.model.band.BaseBandModel;
import com.caltenex.band.my.model.band.CustomizeBandModel;
import com.caltenex.band.my.model.db.SupportWatchFace;
import com.caltenex.band.my.model.db.proxy.SupportWatchFaceDaoProxy;
import com.caltenex.band.my.model.net.SupportWatchFaceEntity;
import com.caltenex.band.my.network.ApiClient;
import com.caltenex.band.my.util.ListUtils;
import com.caltenex.ble.conn.bean.CRPSupportWatchFaceInfo;
import com.caltenex.ble.conn.callback.CRPDeviceSupportWatchFaceCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 表盘列表管理
 */
public class CustomizeWatchFacePresenter extends BaseWatchFacePresenter {

    /**
     * This presenter keeps its own reference to the view, and attachView also hands it to the base
     * class through bindView.
     */
    private WatchFaceView view;
    /**
     * Preview URLs of the built-in faces; the list's size sets how many built-in faces are listed
     * and which index the custom face gets.
     */
    private List<String> watchFaceUrls;
    /**
     * Per-face settings, matched to watchFaceUrls by position.
     */
    private List<Integer> watchFaceConfigs;

    /**
     * Read once, when the presenter is built. An empty name makes every database lookup return
     * null.
     */
    String broadcastName = BandManager.getInstance().getBroadcastName();

    /**
     * Holds the presenter only weakly, so a pending band query does not keep it alive; a reply
     * that arrives after collection is dropped.
     */
    private SupportWatchFaceCallback callback = new SupportWatchFaceCallback(this);

    /**
     * The URL and config lists are set only for a CustomizeBandModel. Otherwise they stay null and
     * count as zero built-in faces.
     */
    public CustomizeWatchFacePresenter() {
        BaseBandModel currentBandModel = BandManager.getInstance().getBandModel();
        if (currentBandModel instanceof CustomizeBandModel) {
            CustomizeBandModel currentCustomizeBandModel = (CustomizeBandModel) currentBandModel;
            watchFaceUrls = currentCustomizeBandModel.getBandWatchFaceUrls();
            watchFaceConfigs = currentCustomizeBandModel.getWatchFaceConfigList();
        }
    }

    /**
     * 保存配置到数据库
     *
     * @param supportWatchFaceInfo 手环支持的配置
     */
    private void saveSupportWatchFaceInfo(CRPSupportWatchFaceInfo supportWatchFaceInfo) {
        // A stored preview is kept only when the band still displays the same watch face id as the
        // stored record. A new record or a changed id leaves this null, which triggers a fetch
        // below.
        String previewUrl = null;
        // The id the band reports as displayed; it becomes the record's watch face id below.
        int watchFaceId = supportWatchFaceInfo.getDisplayWatchFace();
        // The lookup uses the name read at construction; with an empty name this is always null,
        // so a new record is built each time.
        SupportWatchFace supportWatchFace = findSupportWatchFace(broadcastName);
        Logger.d("displayWatchFace: " + watchFaceId);
        if (supportWatchFace == null) {
            supportWatchFace = new SupportWatchFace();
            supportWatchFace.setBroadcastName(broadcastName);
        } else {
            int oldWatchFaceId = supportWatchFace.getWatchFaceId();
            if (watchFaceId == oldWatchFaceId) {
                previewUrl = supportWatchFace.getPreviewUrl();
            } else {
                // the old face's pictures and file don't belong to the new id
                supportWatchFace.setPreviewUrl(null);
                supportWatchFace.setWatchFaceUrl(null);
            }
        }
        supportWatchFace.setWatchFaceId(watchFaceId);

        // The supported types are stored as one formatted string in tpls; requestSupportWatchFace
        // later uses a non-empty tpls to decide whether to refresh the store.
        String supportTypes = ListUtils.format(supportWatchFaceInfo.getSupportWatchFaceList());
        Logger.d("support watch face type: " + supportTypes);
        supportWatchFace.setTpls(supportTypes);

        // The record is saved and shown before any fetch; a successful fetch saves it again with
        // the URLs.
        saveWatchFace(supportWatchFace);

        // A fetch runs for a new record, for a changed id, or for a stored record of the same id
        // whose preview is empty.
        if (TextUtils.isEmpty(previewUrl)) {
            fetchWatchFaceUrls(watchFaceId, supportWatchFace);
        }
    }

    private void showWatchFaceList(List<WatchFaceModel> watchFaceList) {
        view.showWatchFaceList(watchFaceList);
    }

    private void refreshWatchFaceStore() {
        // Observable.just with observeOn hands the view call to the main thread, whichever thread
        // calls this, such as the band callback.
        Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) {
                view.onWatchFaceApplied();
            }
        });
    }

    private void showWatchFaceStoreItem(final WatchFaceModel watchFaceModel) {
        // The same main-thread hop; saveWatchFace can run on the io scheduler after a fetch, and
        // this hop keeps the view call on the main thread.
        Observable.just(watchFaceModel).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<WatchFaceModel>() {
            @Override
            public void accept(WatchFaceModel watchFaceModel) {
                view.showWatchFaceItem(watchFaceModel);
            }
        });
    }

    /**
     * A null list counts as no built-in faces.
     */
    private int getWatchFaceUrlCount() {
        return watchFaceUrls == null ? 0 : watchFaceUrls.size();
    }

    private SupportWatchFace findSupportWatchFace(String broadcastName) {
        if (TextUtils.isEmpty(broadcastName)) {
            return null;
        }
        return new SupportWatchFaceDaoProxy().get(broadcastName);
    }

    /**
     * The response is applied only when it is non-null and its code is 0; otherwise, or when the
     * backend cannot be reached, the record stays as already saved.
     */
    private void fetchWatchFaceUrls(int watchFaceId, final SupportWatchFace supportWatchFace) {
        // Results and errors are handled on the io scheduler. supportWatchFace is the object saved
        // just before, so a success updates that object in place and saves it again.
        ApiClient.getInstance().getMainApi().querySupportWatchFace(watchFaceId)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<SupportWatchFaceEntity>() {
                    @Override
                    public void accept(SupportWatchFaceEntity supportWatchFaceEntity) {
                        // A null body or a nonzero code leaves the saved record without URLs, so
                        // the next band reply for the same id fetches again.
                        if (supportWatchFaceEntity != null && supportWatchFaceEntity.getCode() == 0) {
                            String watchFaceUrl = supportWatchFaceEntity.getFile();
                            String previewUrl = supportWatchFaceEntity.getPreview();

                            supportWatchFace.setPreviewUrl(previewUrl);
                            supportWatchFace.setWatchFaceUrl(watchFaceUrl);

                            saveWatchFace(supportWatchFace);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        // unreachable backend: the record stays as already saved
                    }
                });
    }

    private WatchFaceModel getCustomWatchFaceModel() {
        // If the current band model has no store, there is no custom face, even when a record
        // exists.
        if (!hasWatchFaceStore()) {
            return null;
        }

        SupportWatchFace currentSwf = findSupportWatchFace(broadcastName);
        if (currentSwf == null) {
            return null;
        }

        String previewUrl = currentSwf.getPreviewUrl();
        int watchFaceId = currentSwf.getWatchFaceId();
        return createWatchFaceModel(previewUrl, watchFaceId);
    }

    private WatchFaceModel createWatchFaceModel(String previewUrl, int watchFaceId) {
        // 65535 = no watch face
        if (TextUtils.isEmpty(previewUrl) || 65535 == watchFaceId) {
            return null;
        }

        // The custom face is numbered after the built-in ones: with 3 URLs it gets index 4.
        int watchFaceIndex = getWatchFaceUrlCount();
        WatchFaceModel watchFaceModel = new WatchFaceModel(watchFaceIndex + 1, false, false);
        watchFaceModel.setUrl(previewUrl);
        return watchFaceModel;
    }

    /**
     * Without a usable preview the view gets onWatchFaceSaved; otherwise it gets the item. The
     * record is inserted in both cases.
     */
    private void saveWatchFace(SupportWatchFace supportWatchFace) {
        String previewUrl = supportWatchFace.getPreviewUrl();
        int watchFaceId = supportWatchFace.getWatchFaceId();
        WatchFaceModel watchFaceModel = createWatchFaceModel(previewUrl, watchFaceId);
        if (watchFaceModel == null) {
            showAddWatchFace();
        } else {
            showWatchFaceStoreItem(watchFaceModel);
        }

        // The view calls above are only queued for the main thread, so when this runs on the main
        // thread the insert finishes before the view hears of the record.
        insertSupportWatchFace(supportWatchFace);
    }

    private boolean hasWatchFaceStore() {
        // The band model is read from BandManager on every call, unlike the URL and config lists,
        // which were fixed in the constructor.
        BaseBandModel currentBandModel = BandManager.getInstance().getBandModel();
        if (currentBandModel == null) {
            return false;
        }

        return currentBandModel.hasWatchFaceStore();
    }

    private void insertSupportWatchFace(SupportWatchFace supportWatchFace) {
        SupportWatchFaceDaoProxy watchFaceDaoProxy = new SupportWatchFaceDaoProxy();
        watchFaceDaoProxy.insert(supportWatchFace);
    }

    private void showAddWatchFace() {
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer i) {
                view.onWatchFaceSaved();
            }
        });
    }


    public void attachView(WatchFaceView view) {
        // bindView gives the same view to the base class, so queryWatchFaceState and
        // selectWatchFace reach it too.
        this.view = view;
        bindView(view);
    }

    @Override
    public void onDestroy() {
        // Only the base class reference is cleared; the view field here still points at the view.
        super.onDestroy();
    }

    public void onStart() {
    }

    public void onStop() {
    }


    public void loadWatchFaceList() {
        List<WatchFaceModel> watchFaceList = new ArrayList<>();

        // When there are fewer configs than URLs, the remaining faces use config 0. Only config 1
        // turns text on, and showImage is always false here.
        int configCount = watchFaceConfigs == null ? 0 : watchFaceConfigs.size();
        int watchFaceCount = getWatchFaceUrlCount();
        // With 3 URLs and configs [1, 0] the list is faces 1, 2 and 3 with text on only for face
        // 1; face 3 falls back to config 0.
        for (int i = 0; i < watchFaceCount; i++) {
            int watchFaceConfig = 0;
            if (watchFaceConfigs != null && i < configCount) {
                watchFaceConfig = watchFaceConfigs.get(i);
            }
            boolean showText = false;
            boolean showImage = false;
            if (watchFaceConfig == 1) {
                showText = true;
            }
            // Indices start at 1, matching the custom face's count-plus-one index.
            WatchFaceModel watchFaceModel = new WatchFaceModel(i + 1, showImage, showText);
            watchFaceList.add(watchFaceModel);
        }

        // Appended last, and only when the band has a store, a record exists, it has a preview,
        // and its id is not 65535.
        WatchFaceModel customWatchFaceModel = getCustomWatchFaceModel();
        if (customWatchFaceModel != null) {
            watchFaceList.add(customWatchFaceModel);
        }

        showWatchFaceList(watchFaceList);
    }

    /**
     * Without a store no band query is sent. The query reply arrives later through the callback;
     * the refresh below depends only on an already stored type list.
     */
    public void requestSupportWatchFace() {
        if (!hasWatchFaceStore()) {
            return;
        }

        // The reply is not awaited; it arrives through the callback, which refreshes the store and
        // saves the info.
        BleCommandManager.getInstance().querySupportWatchFace(callback);

        SupportWatchFace supportWatchFace = findSupportWatchFace(broadcastName);
        // A missing record or an empty tpls means no band reply has been saved yet, so the store
        // refresh waits for the callback.
        if (supportWatchFace == null || TextUtils.isEmpty(supportWatchFace.getTpls())) {
            return;
        }

        refreshWatchFaceStore();
    }

    private static class SupportWatchFaceCallback implements CRPDeviceSupportWatchFaceCallback {

        private WeakReference<CustomizeWatchFacePresenter> presenterRef;

        public SupportWatchFaceCallback(CustomizeWatchFacePresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onSupportWatchFace(CRPSupportWatchFaceInfo supportWatchFaceInfo) {
            // On a reply the store is refreshed first, and then the reported info is saved.
            CustomizeWatchFacePresenter presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }

            presenter.refreshWatchFaceStore();
            presenter.saveSupportWatchFaceInfo(supportWatchFaceInfo);
        }
    }
}
