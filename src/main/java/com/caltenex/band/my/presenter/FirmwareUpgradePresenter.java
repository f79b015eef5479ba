/*
 * Runs a firmware upgrade through the shared HsDfuController and mirrors its progress on an
 * attached view. startUpgradeFlow resets the progress, turns off auto reconnect and shows the
 * upgrading screen. It then gives the controller the address and listener and resumes it.
 * Callbacks reach a weakly held UpgradeListener, which maps each one to a numbered state.
 * dispatchUpgradeState hops to the main thread, and each handler hops there again and checks that
 * a view is still attached before using it. detachView aborts the controller and asks the
 * connection to reconnect.
 */
package com.caltenex.band.my.presenter;

import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;
import com.caltenex.ble.ota.hs.HsDfuController;
import com.caltenex.band.my.ble.manager.BandConnection;
import com.caltenex.band.my.ble.upgrade.dial.DialUpgradeFinisher;
import com.caltenex.band.my.contract.FirmwareUpgradeView;

import java.lang.ref.WeakReference;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import com.orhanobut.logger.Logger;

/**
 * Fields shared by the start flow, the listener path and detachView.
 */
public class FirmwareUpgradePresenter {

    private FirmwareUpgradeView upgradeView;
    /**
     * Made once per presenter, so the same listener object is given to the controller on every
     * start.
     */
    private CRPBleFirmwareUpgradeListener upgradeListener = new UpgradeListener(this);
    /**
     * getInstance returns a shared controller, so abort and resume act on whatever upgrade it is
     * running.
     */
    private HsDfuController dfuController = HsDfuController.getInstance();

    public void detachView() {
        upgradeView = null;
        // The abort comes before reconnect. onUpgradeAborted dispatches nothing, and updates still
        // queued for the main thread find no view and are dropped.
        abortUpgrade();
        BandConnection.reconnect();
    }

    private void abortUpgrade() {
        dfuController.abort();
    }

    /**
     * attachView must be called first, because the first view calls in this flow have no null
     * check. The address and listener are set on the controller before resume.
     */
    public void startUpgradeFlow(String address) {
        prepareUpgrade();
        setUpgradeMode();
        showUpgradeUi();
        startUpgrade(address);
    }

    private void prepareUpgrade() {
        upgradeView.resetUpgradeProgress();
    }

    private void startUpgrade(String address) {
        dfuController.setAddress(address);
        dfuController.setUpgradeListener(upgradeListener);
        dfuController.resume();
    }

    private void showUpgradeUi() {
        upgradeView.showUpgrading();
    }

    private void setUpgradeMode() {
        BandConnection.setAutoReconnect(false);
    }


    private void onUpgradeProgress(final int progress) {
        // Each progress value is posted on its own. The view check runs on the main thread, so a
        // value that arrives after detachView is dropped.
        Observable.just(progress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer progress) {
                        if (upgradeView == null) {
                            return;
                        }
                        upgradeView.showUpgradeProgress(progress);
                    }
                });
    }

    private void onUpgradeStarted() {
        Observable.just(0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer ignored) {
                        if (upgradeView == null) {
                            return;
                        }
                        upgradeView.showUpgradeStarted();
                    }
                });
    }

    private void onUpgradeCompleted() {
        // DialUpgradeFinisher.finish runs right away, ahead of the queued UI update, whether or
        // not a view is attached.
        DialUpgradeFinisher.finish();

        Observable.just(0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer ignored) {
                        if (upgradeView == null) {
                            return;
                        }
                        // fillProgress moves the bar to its full state before the result screen.
                        // The failure path does the same.
                        fillProgress();
                        upgradeView.showUpgradeComplete();
                    }
                });
    }

    private void onUpgradeFailed() {
        Observable.just(0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer ignored) {
                        if (upgradeView == null) {
                            return;
                        }
                        fillProgress();
                        upgradeView.showUpgradeFailed();
                    }
                });
    }

    private void fillProgress() {
        upgradeView.fillUpgradeProgress();
    }

    public void attachView(FirmwareUpgradeView upgradeView) {
        this.upgradeView = upgradeView;
    }


    private void dispatchUpgradeState(final int state, final int progress) {
        // Only the state travels through the Observable, and progress is captured by the closure.
        // Together with each handler's own observeOn, the view is reached after two main-thread
        // hops.
        Observable.just(state)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer state) {
                        // 1: started, 2: progress, 3: completed, 4: failed
                        switch (state) {
                            case 1:
                                onUpgradeStarted();
                                break;
                            case 2:
                                onUpgradeProgress(progress);
                                break;
                            case 3:
                                onUpgradeCompleted();
                                break;
                            case 4:
                                onUpgradeFailed();
                                break;
                            // Any state number other than 1 to 4 is ignored.
                            default:
                                break;
                        }
                    }
                });
    }

    public void onStart() {
    }

    public void onStop() {
    }

    static class UpgradeListener implements CRPBleFirmwareUpgradeListener {
        /**
         * Weak, so the controller's hold on the listener does not keep a detached presenter alive.
         * Once the presenter is gone, callbacks return early.
         */
        private WeakReference<FirmwareUpgradePresenter> presenterRef;

        public UpgradeListener(FirmwareUpgradePresenter presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onFirmwareDownloadStarting() {
        }

        @Override
        public void onFirmwareDownloadComplete() {
        }

        @Override
        public void onUpgradeProgressStarting() {
            // The numbers passed here must match the cases in dispatchUpgradeState's switch.
            dispatchState(1, 0);
        }

        @Override
        public void onUpgradeProgressChanged(int progress, float speed) {
            dispatchState(2, progress);
        }

        @Override
        public void onUpgradeAborted() {
        }

        @Override
        public void onUpgradeCompleted() {
            // Completion passes 100 as its progress.
            dispatchState(3, 100);
        }

        @Override
        public void onError(int type, String message) {
            // The error type is not used. Only the message is logged, and every error becomes the
            // same failed state.
            Logger.e("upgrade error: " + message);
            dispatchState(4, 0);
        }

        private void dispatchState(int state, int progress) {
            FirmwareUpgradePresenter presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }
            presenter.dispatchUpgradeState(state, progress);
        }
    }
}
