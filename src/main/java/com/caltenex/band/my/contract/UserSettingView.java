package com.caltenex.band.my.contract;

import com.caltenex.band.my.model.UserSettingModel;

import java.util.List;

/**
 * Setting screen callbacks. Sleep goal, app usage, steps goal and date are separate string updates.
 */
public interface UserSettingView {
    void showSettingList(List<UserSettingModel> infoList);

    void showAppUsageMedal();

    void showSleepGoal(String sleepGoal);

    void showAppUsage(String appUsage);

    void showStepsGoal(String stepsGoal);

    void showStepsMedal();

    void showTodayDate(String date);

    void showSleepMedal();

    void showAchievement();
}
