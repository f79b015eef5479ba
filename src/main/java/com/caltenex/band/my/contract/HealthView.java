/*
 * Health-screen callbacks. Most of them pass a single int value each: level, score, index, goal,
 * value, target, count and status. The rest carry a date, a title string, typed string items and a
 * synced event.
 */
package com.caltenex.band.my.contract;

import java.util.Date;

public interface HealthView {
    /**
     * Takes an int array, with the low and high bounds as separate ints.
     */
    void showHealthRange(int[] showProgressValue, int lowValue, int highValue);

    void showHealthLevel(int showLevelValue);

    void showHealthScore(int showScoreValue);

    void showHealthIndex(int healthIndex);

    void showHealthGoal(int healthGoal);

    void showHealthDate(Date date);

    void showHealthValue(int healthValue);

    void showHealthTarget(int healthTarget);

    void showHealthCount(int healthCount);

    void showHealthTitle(String healthTitle);

    /**
     * Items come as a String array tagged with a type string.
     */
    void showHealthItems(String healthType, String[] healthItems);

    void showHealthStatus(int healthStatus);

    void onHealthSynced();
}
