/*
 * Tab-host callbacks: a support-library Fragment list and an int icon array, bluetooth-off show
 * and hide, achievement, and network unavailable.
 */
package com.caltenex.band.my.contract;

import android.support.v4.app.Fragment;

import java.util.List;

public interface TabView {
    void showBluetoothOff();

    void setTabFragments(List<Fragment> fragmentList);

    void setTabIcons(int[] tabIcons);

    void hideBluetoothOff();

    void showAchievement();

    void showNetworkUnavailable();
}
