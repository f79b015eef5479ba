package com.caltenex.band.my.contract;

/**
 * Error, empty, saved, changed and reset are separate callbacks, and every implementer must
 * provide all of them.
 */
public interface SettingsView {

    void showSettingValue(int i);

    void showSettingsError();

    void showSettingsEmpty();

    void onSettingsSaved();

    void onSettingsChanged();

    void onSettingsReset();

    void hideSettingsLoading();
}
