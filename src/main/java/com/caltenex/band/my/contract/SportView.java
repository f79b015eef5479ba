package com.caltenex.band.my.contract;

import java.util.Date;
import java.util.List;

/**
 * Sport screen callbacks. Distance, pace and altitude are floats, while the other metrics are
 * ints.
 */
public interface SportView {

    void showSportPairValues(int stepCount, int calorie);

    void showSportTriple(int calorie, int stepCount, int heartRateValue);

    void showSportSpeed(int speed);

    void showSportDistance(float i);

    void showSportPace(float pace);

    void showSportAltitude(float f);

    /**
     * Varargs, so a call with no values delivers an empty array.
     */
    void showSportIndexes(int... ints);

    void showSportByDate(List<Float> values, Date mCurrentDate);

    void showSportCount(int min);

    void showSportDateValue(Date date);

    void showSportTime(int location);

    void showSportCalorie(int calorie);

    void showSportEmpty();

    void onSportStart();

    void onSportStop();

    void onSportPaused();
}
