/*
 * Drives the main tab screen. It builds the three tab fragments and their icons, checks band
 * connection, Bluetooth and network state, and syncs band data at most every 30 minutes. It also
 * shows an achievement toast when usage counts as achieved and today's achievement is not yet
 * marked. Between calls it keeps a few pieces of state: whether the Bluetooth warning may still
 * show, the last sync time, the device-tab fragment used for refreshes, and the pending toast
 * timer. Methods that touch the view assume attachView was called, and detachView cancels the
 * timer.
 */
package com.caltenex.band.my.presenter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.App;
import com.caltenex.band.my.BluetoothDialogs;
import com.caltenex.band.my.ble.BandClient;
import com.caltenex.band.my.ble.BluetoothHelper;
import com.caltenex.band.my.ble.manager.BandConnection;
import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.contract.TabView;
import com.caltenex.band.my.model.band.provider.BandInfoManager;
import com.caltenex.band.my.model.db.Achievement;
import com.caltenex.band.my.model.db.AppUsage;
import com.caltenex.band.my.model.db.proxy.AchievementDaoProxy;
import com.caltenex.band.my.model.db.proxy.AppUsageDaoProxy;
import com.caltenex.band.my.util.NetworkUtils;
import com.caltenex.band.my.view.fragment.BandSettingFragment;
import com.caltenex.band.my.view.fragment.BandTodayDataFragment;
import com.caltenex.band.my.view.fragment.UserSettingFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MainPresenter {

    private TabView tabView;
    /**
     * Cleared after the first Bluetooth-off warning and never set back to true here, so that
     * warning shows at most once per presenter.
     */
    private boolean canCheckBluetooth = true;
    /**
     * Starting at zero makes the first check after creation pass the 30-minute rule.
     */
    private long lastSyncTime = 0;
    private BandSettingFragment settingFragment;
    /**
     * Set by showAchievementToast, and null until then.
     */
    private Disposable achievementTimer;

    public void detachView() {
        tabView = null;
        // a pending achievement toast has no view left to show on
        if (achievementTimer != null) {
            achievementTimer.dispose();
        }
    }

    public void checkAchievements() {
        AppUsageDaoProxy appUsageDao = new AppUsageDaoProxy();
        AppUsage appUsage = appUsageDao.get();
        if (appUsage == null) {
            return;
        }

        boolean isAchieved = appUsageDao.isAchieved(appUsage.getUsage());
        AchievementDaoProxy achievementDao = new AchievementDaoProxy();
        Achievement todayAchievement = achievementDao.getTodayAchievement();
        boolean isCurrentAchieved = achievementDao.isUsageAchieved(todayAchievement);

        // The achievement is marked and saved right after the toast is scheduled, so later calls
        // on the same day skip it.
        if (isAchieved && !isCurrentAchieved) {
            showAchievementToast();
            todayAchievement.setUsage(true);
            achievementDao.insert(todayAchievement);
        }

    }

    private void showAchievementToast() {
        // The toast appears three seconds later on the main thread. Each call replaces the stored
        // Disposable, so detachView cancels only the latest timer.
        achievementTimer = Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        tabView.showAchievement();
                    }
                });
    }

    public void showTabIcons() {
        int[] icons = createTabIcons();
        tabView.setTabIcons(icons);
    }

    public void showFragments() {
        List<Fragment> fragments = createFragments();
        tabView.setTabFragments(fragments);
    }

    private List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(BandTodayDataFragment.newInstance());
        // Stays null until showFragments runs, and until then refreshDeviceSettings skips it.
        settingFragment = BandSettingFragment.newInstance();
        fragments.add(settingFragment);
        fragments.add(UserSettingFragment.newInstance());
        return fragments;
    }

    private int[] createTabIcons() {
        // The order must match createFragments: data, device, user.
        int[] icons = {
                R.drawable.selector_tab_data,
                R.drawable.selector_tab_device,
                R.drawable.selector_tab_user
        };
        return icons;
    }

    public void syncFirmwareVersion() {
        String version = BandInfoManager.getBandFirmwareVersion();
        BandManager.getInstance().checkFirmwareVersion(version, 0);
    }

    public void refreshDeviceSettings() {
        BandManager.getInstance().refreshSettings();
        // The device tab's own fragment, the one showFragments handed to the view.
        if (settingFragment != null) {
            settingFragment.refreshBandInfo();
        }
    }

    public void showNetworkError(Context context) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            tabView.showNetworkUnavailable();
        }
    }


    public void checkDeviceConnection() {
        // The sync step below checks the connection again on its own.
        if (!BandClient.getInstance().isConnected()) {
            BandConnection.reconnect();
        }

        checkBluetoothState();
        syncDeviceIfNeeded();
    }

    private void checkBluetoothState() {
        if (!canCheckBluetooth) {
            return;
        }

        String address = BandInfoManager.getBandAddress();
        // With no stored band address the check returns early, and canCheckBluetooth stays true.
        if (TextUtils.isEmpty(address)) {
            return;
        }

        if (!BluetoothHelper.getInstance().isBluetoothEnable()) {
            tabView.showBluetoothOff();
            canCheckBluetooth = false;

        }
    }

    private void syncDeviceIfNeeded() {
        long currentTimeMillis = System.currentTimeMillis();
        // sync at most once every 30 minutes
        if (1800000L < (currentTimeMillis - lastSyncTime)) {
            // lastSyncTime is updated only when a sync actually starts, so a disconnected band
            // leaves it alone and the next call tries again. For example, with the last sync at t,
            // a call at t plus 31 minutes syncs and a call at t plus 29 minutes does not.
            if (BandClient.getInstance().isConnected()) {
                BandManager.getInstance().syncData(App.getContext());
                lastSyncTime = System.currentTimeMillis();
            }
        }
    }

    public void attachView(TabView tabView) {
        this.tabView = tabView;
    }

    public void onStart() {

    }

    public void showBluetoothDialog(Context context) {
        String address = BandInfoManager.getBandAddress();
        // Unlike checkBluetoothState, this has no once-only flag, so the dialog shows on every
        // call that meets both conditions.
        if (!TextUtils.isEmpty(address) &&
                !BluetoothHelper.getInstance().isBluetoothEnable()) {
            BluetoothDialogs.showDialog(context);
        }
    }
}
