/*
 * Decides what happens when the user asks to start a run, based on the last GPS state it stored.
 * It either asks the user to enable location, warns about a weak signal, or tells the attached
 * RefreshView to refresh. updateGpsState stores a new state, and the EventBus handler calls it
 * whenever a GpsStateChangeEvent arrives. registerGpsReceiver listens for location provider
 * changes through GpsStateChangeReceiver. The constructor registers with EventBus and detachView
 * unregisters, and attachView must come before handleGpsState can reach the view.
 */
package com.caltenex.band.my.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.broadcast.GpsStateChangeReceiver;
import com.caltenex.band.my.contract.RefreshView;
import com.caltenex.band.my.event.GpsStateChangeEvent;
import com.caltenex.band.my.view.util.LocationUtils;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GpsPresenter {

    /**
     * These are the values of gpsState; handleGpsState switches on them, and any other value does
     * nothing.
     */
    private final static int NONE_STATE = 1;
    private final static int ENABLED_STATE = 2;
    private final static int WEAK_STATE = 3;

    private RefreshView view;
    /**
     * Starts as NONE_STATE, so until updateGpsState runs, handleGpsState shows the enable-GPS
     * dialog.
     */
    private int gpsState = NONE_STATE;

    private GpsStateChangeReceiver gpsReceiver = new GpsStateChangeReceiver();
    private Disposable subscription;

    public GpsPresenter() {
        // Registration happens at construction, not in attachView, and detachView undoes it;
        // EventBus throws if the same instance is registered twice.
        EventBus.getDefault().register(this);
    }

    public void attachView(RefreshView view) {
        this.view = view;
    }

    public void detachView() {
        // subscription is disposed only when it has been set and is still live.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        // Without this, EventBus keeps a reference to the presenter and keeps delivering GPS
        // events after the screen is gone.
        EventBus.getDefault().unregister(this);
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /**
     * 处理 GPS 监听状态
     *
     * @param context 上下文
     */
    public void updateGpsState(Context context) {
        // Only two states come from here, enabled or none, depending on whether the GPS provider
        // is on at this moment.
        setGpsState(LocationUtils.isGpsEnabled(context) ? ENABLED_STATE : NONE_STATE);
    }

    /**
     * 监听 GPS 状态变化
     *
     * @param context 上下文
     */
    public void registerGpsReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        // Each call must be paired with one unregisterGpsReceiver on the same context.
        context.registerReceiver(gpsReceiver, filter);
    }

    /**
     * 取消监听 GPS 状态变化
     *
     * @param context 上下文
     */
    public void unregisterGpsReceiver(Context context) {
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // currently registered.
        context.unregisterReceiver(gpsReceiver);
    }

    /**
     * 处理 GPS 状态
     *
     * @param activity 上下文
     */
    public void handleGpsState(Activity activity) {
        // Reads the stored state without querying the system, so callers wanting a fresh answer
        // call updateGpsState first.
        switch (gpsState) {
            case NONE_STATE:
                showEnableGpsDialog(activity);
                break;
            case ENABLED_STATE:
                onContinueRun();
                break;
            case WEAK_STATE:
                showWeakSignalDialog(activity);
                break;
            default:
                break;
        }
    }

    private void setGpsState(int state) {
        this.gpsState = state;
    }

    /**
     * 显示开启 GPS 对话框
     *
     * @param activity 上下文
     */
    private void showEnableGpsDialog(final Activity activity) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.content(R.string.enable_gps_hint);
        builder.cancelable(true);
        builder.negativeText(R.string.cancel);
        builder.positiveText(R.string.enable);

        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // The GPS state is not re-read here; it changes only when updateGpsState runs
                // again.
                LocationUtils.openLocationSettings(activity, 17);
                dialog.dismiss();
            }
        });

        builder.build().show();
    }

    /**
     * 显示 GPS 弱信号对话框
     *
     * @param context 上下文
     */
    private void showWeakSignalDialog(Context context) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.content(R.string.gps_weak_signal);
        builder.cancelable(true);
        builder.negativeText(R.string.cancel);
        builder.positiveText(R.string.continue_run);

        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // Continuing despite the warning takes the same path as ENABLED_STATE.
                onContinueRun();
                dialog.dismiss();
            }
        });

        builder.build().show();
    }

    private void onContinueRun() {
        // Needs attachView first; detachView does not clear view.
        view.onRefresh();
    }

    /**
     * Delivered on the main thread, so state changes arriving through this path are written there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGpsStateChangeEvent(GpsStateChangeEvent event) {
        updateGpsState(event.getContext());
    }
}
