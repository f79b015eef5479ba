/*
 * Each instance keeps its own last accepted click time and rejects any click that arrives less
 * than a second after it.
 */
package com.caltenex.band.my.view.util;

import android.os.SystemClock;
import com.orhanobut.logger.Logger;

/**
 * 防止快速点击.
 */
public class DoubleClickChecker {

    /**
     * 最快点击间隔(1s).
     */
    private static final long MIN_CLICK_INTERVAL = 1000;

    private long lastClickTime = 0;

    public boolean isDoubleClick() {
        // uptimeMillis is not affected by changes to the wall clock.
        long currentTime = SystemClock.uptimeMillis();
        long costTime = currentTime - lastClickTime;
        if (costTime < MIN_CLICK_INTERVAL) {
            Logger.d("Double Click");
            return true;
        }
        // Only accepted clicks move the time forward, so rapid tapping stays blocked until a full
        // second after the last accepted click.
        lastClickTime = currentTime;
        return false;
    }
}
