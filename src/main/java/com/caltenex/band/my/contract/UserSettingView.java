package com.caltenex.band.my.contract;

import com.caltenex.band.my.model.UserSettingModel;

import java.util.List;

/**
 * Setting screen callbacks. Title, value text, hint and text are separate string updates.
 */
public interface UserSettingView {
    void showSettingList(List<UserSettingModel> infoList);

    void showSettingEmpty();

    void showSettingTitle(String titleText);

    void showSettingValueText(String valueText);

    void showSettingHint(String hint);

    void showSettingLoading();

    void showSettingText(String text);

    void onSettingSaved();

    void onSettingReset();
}
