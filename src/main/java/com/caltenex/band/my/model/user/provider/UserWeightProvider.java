package com.caltenex.band.my.model.user.provider;

import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.model.storage.SharedPreferencesHelper;

import java.util.List;

/**
 * The user's weight, kept in kilograms. Pickers list 20 to 200 kg, or 44 to 440 lb.
 */
public class UserWeightProvider {

    private static final String KEY = "user_weight_kg";
    private static final float DEFAULT_KG = 60f;
    private static final int MIN_KG = 20;
    private static final int MAX_KG = 200;
    private static final int MIN_LB = 44;
    private static final int MAX_LB = 440;

    public static double getUserWeightKg() {
        return SharedPreferencesHelper.getInstance().getFloat(KEY, DEFAULT_KG);
    }

    /** Kilograms, or pounds in the imperial system, rounded. */
    public static int getUserWeight() {
        double kg = getUserWeightKg();
        return (int) Math.round(BandUnitSystemProvider.isImperialSystem() ? kg * UnitRules.LB_PER_KG : kg);
    }

    public static void setUserWeight(int unitSystem, int position) {
        float kg = unitSystem == BandUnitSystemProvider.IMPERIAL
                ? (float) ((MIN_LB + position) / UnitRules.LB_PER_KG) : MIN_KG + position;
        SharedPreferencesHelper.getInstance().putFloat(KEY, kg);
    }

    public static List<String> getWeightList(int unitSystem) {
        return unitSystem == BandUnitSystemProvider.IMPERIAL
                ? UnitRules.range(MIN_LB, MAX_LB) : UnitRules.range(MIN_KG, MAX_KG);
    }

    public static int getWeightPosition(int unitSystem) {
        double kg = getUserWeightKg();
        return unitSystem == BandUnitSystemProvider.IMPERIAL
                ? (int) Math.round(kg * UnitRules.LB_PER_KG) - MIN_LB : (int) Math.round(kg) - MIN_KG;
    }
}
