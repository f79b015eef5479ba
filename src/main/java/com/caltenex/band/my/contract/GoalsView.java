package com.caltenex.band.my.contract;

/**
 * Height arrives as an int, while body weight arrives as a float.
 */
public interface GoalsView {

    void showStepGoal(int steps);

    void showWaterGoal(int cups);

    void showSleepGoal(float sleepTime);

    void hideWaterGoal();
}
