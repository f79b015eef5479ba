package com.caltenex.band.my.model.user.provider;

import java.util.ArrayList;
import java.util.List;

/**
 * The cup counts a water goal or reminder can take: 1 to 20.
 */
public class DrinkWaterReminderProvider {

    private static final int MAX_COUNT = 20;

    public static List<Integer> getDrinkWaterCountList() {
        List<Integer> list = new ArrayList<>();
        for (int count = 1; count <= MAX_COUNT; count++) {
            list.add(count);
        }
        return list;
    }

    public static int getDrinkWaterCountPosition(int count) {
        return Math.min(Math.max(count, 1), MAX_COUNT) - 1;
    }
}
