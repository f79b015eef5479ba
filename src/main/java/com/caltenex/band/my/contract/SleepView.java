/*
 * Display contract for the weekly sleep screen: minutes with a ceiling, scores, a quality score,
 * the week's bounds, the deep and light split, and the goal in hours.
 */
package com.caltenex.band.my.contract;

import java.util.Date;
import java.util.List;

public interface SleepView {
    /**
     * The week's minutes and a date arrive with an int ceiling here, while showSleepGoal takes a
     * float.
     */
    void showSleepTimes(List<Float> minutes, Date date, int maxMinutes);

    void showSleepScores(List<Float> scores);

    void showSleepQuality(int score);

    void showWeekDates(Date startTime, Date endTime);

    void showDeepAndLightSleep(int deep, int light);

    void showSleepGoal(float goalHours);
}
