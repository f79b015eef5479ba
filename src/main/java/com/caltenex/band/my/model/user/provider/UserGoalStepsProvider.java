package com.caltenex.band.my.model.user.provider;

import com.caltenex.band.my.model.storage.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The daily step goal (8000 until set); the picker lists 1000 to 30000 in steps of 1000.
 */
public class UserGoalStepsProvider {

    public static final String KEY = "user_goal_steps";
    private static final int STEP = 1000;
    private static final int COUNT = 30;

    public static int getUserGoalSteps() {
        return SharedPreferencesHelper.getInstance().getInt(KEY, 8000);
    }

    public static List<String> getStepList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < COUNT; i++) {
            list.add(String.valueOf(getGoalSteps(i)));
        }
        return list;
    }

    public static int getGoalStepsPosition() {
        return Math.max(0, getUserGoalSteps() / STEP - 1);
    }

    public static int getGoalSteps(int position) {
        return (position + 1) * STEP;
    }
}
