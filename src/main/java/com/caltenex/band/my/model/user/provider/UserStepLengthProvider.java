package com.caltenex.band.my.model.user.provider;

import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.model.storage.SharedPreferencesHelper;

import java.util.List;

/**
 * The user's step length, kept in centimetres; until it is set, it follows the height (0.415 of
 * it). Metric pickers list 30 to 150 cm; imperial ones 1 to 4 feet and 0 to 11 inches.
 */
public class UserStepLengthProvider {

    private static final String KEY = "user_step_length_cm";
    static final double STEP_LENGTH_PER_HEIGHT = 0.415;
    private static final int MIN_CM = 30;
    private static final int MAX_CM = 150;
    private static final int MIN_FEET = 1;
    private static final int MAX_FEET = 4;

    public static int getUserStepLengthCm() {
        return SharedPreferencesHelper.getInstance().getInt(KEY,
                (int) Math.round(UserHeightProvider.getUserHeightCm() * STEP_LENGTH_PER_HEIGHT));
    }

    /** Centimetres, or inches in the imperial system. */
    public static int getUserStepLength() {
        int cm = getUserStepLengthCm();
        return BandUnitSystemProvider.isImperialSystem() ? UnitRules.cmToInches(cm) : cm;
    }

    public static void setUserStepLength(int unitSystem, int position) {
        int cm = unitSystem == BandUnitSystemProvider.IMPERIAL
                ? UnitRules.inchesToCm(MIN_FEET * 12 + position) : MIN_CM + position;
        SharedPreferencesHelper.getInstance().putInt(KEY, cm);
    }

    /** A new height gives a new step length: heightCm * 0.415. */
    public static void updateUserStepLength(int unitSystem, int heightCm) {
        SharedPreferencesHelper.getInstance().putInt(KEY, (int) Math.round(heightCm * STEP_LENGTH_PER_HEIGHT));
    }

    public static List<String> getStepLengthList(int unitSystem) {
        return unitSystem == BandUnitSystemProvider.IMPERIAL
                ? UnitRules.range(MIN_FEET, MAX_FEET) : UnitRules.range(MIN_CM, MAX_CM);
    }

    public static int getStepLengthPosition(int unitSystem) {
        return unitSystem == BandUnitSystemProvider.IMPERIAL
                ? UnitRules.cmToInches(getUserStepLengthCm()) / 12 - MIN_FEET : getUserStepLengthCm() - MIN_CM;
    }

    public static List<String> getStepLengthInList() {
        return UnitRules.range(0, 11);
    }

    public static int getStepLengthInPosition() {
        return UnitRules.cmToInches(getUserStepLengthCm()) % 12;
    }
}
