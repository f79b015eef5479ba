package com.caltenex.band.my.model.user.provider;

import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.model.storage.SharedPreferencesHelper;

import java.util.List;

/**
 * The user's height, kept in centimetres. Metric pickers list 100 to 220 cm; imperial ones list
 * 3 to 7 feet and 0 to 11 inches, picked as feet position * 12 + inches.
 */
public class UserHeightProvider {

    private static final String KEY = "user_height_cm";
    private static final int DEFAULT_CM = 170;
    private static final int MIN_CM = 100;
    private static final int MAX_CM = 220;
    private static final int MIN_FEET = 3;
    private static final int MAX_FEET = 7;

    public static int getUserHeightCm() {
        return SharedPreferencesHelper.getInstance().getInt(KEY, DEFAULT_CM);
    }

    /** Centimetres, or total inches in the imperial system. */
    public static int getUserHeight() {
        int cm = getUserHeightCm();
        return BandUnitSystemProvider.isImperialSystem() ? UnitRules.cmToInches(cm) : cm;
    }

    /** Saves the height picked at position in the list of the unit system. */
    public static void setUserHeight(int unitSystem, int position) {
        int cm = unitSystem == BandUnitSystemProvider.IMPERIAL
                ? UnitRules.inchesToCm(MIN_FEET * 12 + position) : MIN_CM + position;
        SharedPreferencesHelper.getInstance().putInt(KEY, cm);
    }

    public static List<String> getHeightList(int unitSystem) {
        return unitSystem == BandUnitSystemProvider.IMPERIAL
                ? UnitRules.range(MIN_FEET, MAX_FEET) : UnitRules.range(MIN_CM, MAX_CM);
    }

    public static int getHeightPosition(int unitSystem) {
        return unitSystem == BandUnitSystemProvider.IMPERIAL
                ? UnitRules.cmToInches(getUserHeightCm()) / 12 - MIN_FEET : getUserHeightCm() - MIN_CM;
    }

    public static List<String> getHeightInList() {
        return UnitRules.range(0, 11);
    }

    public static int getHeightInPosition() {
        return UnitRules.cmToInches(getUserHeightCm()) % 12;
    }
}
