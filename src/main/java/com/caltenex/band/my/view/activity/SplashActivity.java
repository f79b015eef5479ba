/*
 * Shows the splash layout for one second, then opens the user info screen on the very first launch
 * or the main screen otherwise. onCreate schedules an Rx timer whose tick, delivered on the main
 * thread, calls openNextScreen, and records an app-usage row straight away. The first-launch flag
 * in shared preferences is read and cleared in openNextScreen.
 */
package com.caltenex.band.my.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.db.proxy.AppUsageDaoProxy;
import com.caltenex.band.my.model.storage.SharedPreferencesHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends AppCompatActivity {

    private Disposable navigationTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // an existing task was brought to the front: don't show the splash again
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        setContentView(R.layout.activity_splash);

        scheduleNavigation();

        recordAppUsage();
    }

    private void scheduleNavigation() {
        navigationTimer = Observable.timer(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        openNextScreen();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // leaving the splash early opens no screen after it
        if (navigationTimer != null) {
            navigationTimer.dispose();
        }
        super.onDestroy();
    }

    private void markFirstOpenDone() {
        SharedPreferencesHelper.getInstance().putBoolean("first_open_app", false);
    }

    private boolean isFirstOpen() {
        // Defaults to true, so a fresh install with no stored key counts as a first open.
        return SharedPreferencesHelper.getInstance().getBoolean("first_open_app", true);
    }

    private void recordAppUsage() {
        new AppUsageDaoProxy().insert();
    }

    public void openNextScreen() {
        Intent mainIntent;
        if (isFirstOpen()) {
            mainIntent = UserInfoActivity.createIntent(this);
            // The flag is cleared as soon as the user info intent is chosen, so every later launch
            // goes to MainActivity even if nothing is saved on that screen.
            markFirstOpenDone();
        } else {
            mainIntent = MainActivity.createIntent(this);
        }
        startActivity(mainIntent);
        // finish drops the splash from the back stack, so back from the next screen does not land
        // here.
        finish();
    }
}
