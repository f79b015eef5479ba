package com.caltenex.band.my.model.user.provider;

import com.caltenex.band.my.model.storage.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The nightly sleep goal in hours (8 until set); the picker lists 4 to 12 hours by half hours.
 */
public class UserSleepTimeProvider {

    private static final String KEY = "user_goal_sleep_hours";
    private static final float MIN_HOURS = 4f;
    private static final int COUNT = 17;

    public static float getGoalSleepTime() {
        return SharedPreferencesHelper.getInstance().getFloat(KEY, 8f);
    }

    public static void saveGoalSleepTime(float hours) {
        SharedPreferencesHelper.getInstance().putFloat(KEY, hours);
    }

    public static List<Float> getSleepList() {
        List<Float> list = new ArrayList<>();
        for (int i = 0; i < COUNT; i++) {
            list.add(getGoalSleep(i));
        }
        return list;
    }

    public static int getGoalSleepPosition() {
        return Math.round((getGoalSleepTime() - MIN_HOURS) * 2);
    }

    public static float getGoalSleep(int position) {
        return MIN_HOURS + position / 2f;
    }
}
