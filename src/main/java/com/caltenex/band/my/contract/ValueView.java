package com.caltenex.band.my.contract;

/**
 * Height arrives as an int, while body weight arrives as a float.
 */
public interface ValueView {

    void showStepGoal(int progress);

    void showHeight(int height);

    void showWeight(float bodyWeight);

    void onDataSynced();
}
