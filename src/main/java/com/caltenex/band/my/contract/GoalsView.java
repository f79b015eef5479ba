/*
 * Display contract for the step, water and sleep goals, with a separate call to hide the water
 * goal.
 */
package com.caltenex.band.my.contract;

/**
 * Cups arrive as an int, while the sleep goal arrives as a float.
 */
public interface GoalsView {

    void showStepGoal(int steps);

    void showWaterGoal(int cups);

    void showSleepGoal(float sleepTime);

    void hideWaterGoal();
}
