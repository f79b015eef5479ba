/*
 * Training-detail callbacks for total and valid minutes, the heart-rate range and curve, unit
 * system, distance, steps, start time and name. Separate calls show the run, ball or other
 * section.
 */
package com.caltenex.band.my.contract;

import java.util.Date;
import java.util.List;

/**
 * Sport screen callbacks. Speed, pace and calories are floats, while the other metrics are
 * ints.
 */
public interface SportView {

    void showTrainingTimes(int totalMinutes, int validMinutes);

    /**
     * Arguments arrive in the order average, min, max.
     */
    void showHeartRateRange(int average, int min, int max);

    void showUnitSystem(int unitSystem);

    void showSpeed(float speed);

    void showPace(float pace);

    void showCalories(float calories);

    /**
     * Zone counts arrive as int varargs, so the signature does not fix how many zones there are.
     */
    void showZoneCounts(int... counts);

    void showHeartRateCurve(List<Float> values, Date startDate);

    void showDistance(int distance);

    void showStartTime(Date date);

    void showSteps(int steps);

    /**
     * The name arrives as an int resource value rather than a string.
     */
    void showTrainingName(int nameRes);

    void showRunSection();

    void showBallSection();

    void onUnitSystemChanged();

    void showOtherSection();
}
