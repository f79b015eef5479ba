/*
 * Collects the sleep figures for one date from the sleep DAO proxy and the goal provider and
 * pushes them to an attached SleepView: the week range, the goal, that night's deep and light
 * minutes, seven days of totals, the night's score and the week's scores. loadSleepData is the
 * only entry point and runs these steps in a fixed order, reusing one seven-day list for both the
 * totals chart and score recalculation. Every step writes to sleepView without a null check, so
 * attachView must come before loadSleepData.
 */
package com.caltenex.band.my.presenter;

import android.text.TextUtils;

import com.caltenex.band.my.contract.SleepView;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.db.proxy.SleepDaoProxy;
import com.caltenex.band.my.model.user.provider.UserSleepTimeProvider;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.util.SleepScoreUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.orhanobut.logger.Logger;

/**
 * 睡眠数据 Presenter
 */

public class SleepPresenter {
    /**
     * Set by attachView and cleared by detachView; the show methods below dereference it directly.
     */
    private SleepView sleepView;
    private SleepDaoProxy sleepDao;

    public SleepPresenter() {
        sleepDao = SleepDaoProxy.getInstance();
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void detachView() {
        this.sleepView = null;
    }

    public void attachView(SleepView sleepView) {
        this.sleepView = sleepView;
    }

    /**
     * The night's record and the recent list are each read once and shared by later steps; a date
     * with no record still shows the week range, goal, totals and week scores, and only the
     * deep/light split and the score are skipped.
     */
    public void loadSleepData(Date date) {
        showWeekRange(date);

        refreshSleepGoal();

        Sleep sleep = sleepDao.getSleep(date);
        showSleepDeepShallow(sleep);

        List<Sleep> recentSleeps = getRecentSleeps(date);
        showWeekSleepTime(recentSleeps, date);

        showSleepScore(recentSleeps.size(), sleep);
        showWeekScore(date);
    }

    /**
     * Passes 7 as the day count to the DAO; the size of the returned list is reused by
     * showSleepScore as the number of days available.
     */
    private List<Sleep> getRecentSleeps(Date date) {
        return sleepDao.getPartSleep(date, 7);
    }

    private void refreshSleepGoal() {
        float goalSleepTime = UserSleepTimeProvider.getGoalSleepTime();
        sleepView.showSleepGoal(goalSleepTime);
    }

    private void showWeekSleepTime(List<Sleep> sleepList, Date startDate) {
        // One slot per day, oldest first: a record dayDiff days before startDate lands at index 6
        // - dayDiff, so startDate itself fills slot 6 and a record six days earlier fills slot 0.
        int[] sleepTimes = new int[7];
        for (Sleep sleep : sleepList) {
            // Null entries and records without detail text leave their day at 0 minutes.
            if (sleep == null || TextUtils.isEmpty(sleep.getDetail())) {
                continue;
            }

            Date date = sleep.getDate();
            int dayDiff = DateUtils2.daysBetween(date, startDate);
            int sortDay = 7 - dayDiff - 1;

            // A record outside the 0..6 day window ends the loop, so any records after it in the
            // list are not placed.
            if (dayDiff < 0 || 7 <= dayDiff) {
                break;
            }

            // A missing deep or shallow part counts as 0, as in showSleepDeepShallow.
            sleepTimes[sortDay] = (sleep.getDeep() == null ? 0 : sleep.getDeep())
                    + (sleep.getShallow() == null ? 0 : sleep.getShallow());
        }

        List<Float> sleepTimesList = new ArrayList<>();

        int maxTime = 0;
        for (int sleepTime : sleepTimes) {
            Logger.d("sleep time: " + sleepTime);
            maxTime = maxTime < sleepTime ? sleepTime : maxTime;

            sleepTimesList.add((float) sleepTime);
        }

        // The chart's upper bound stays 600 minutes unless a day reaches it; a longest night of
        // 600 gives 610 and one of 650 gives 660, leaving headroom above the top bar.
        int maxMinutes = 600;
        if (maxMinutes <= maxTime) {
            maxMinutes = maxTime + 10;
        }

        sleepView.showSleepTimes(sleepTimesList, startDate, maxMinutes);
    }

    private void showSleepScore(int days, Sleep sleep) {
        if (sleep == null) {
            return;
        }

        // days is the size of the recent list, for example 5 when the DAO returned five records.
        Integer score = sleep.getScore();
        // 如果睡眠得分为空，重新计算睡眠得分.
        // 老用户升级之后，数据库里的昨晚的睡眠数据没有得分.
        if (score == null) {
            score = SleepScoreUtils.calculateSleepScore(days, sleep);
        }
        sleepView.showSleepQuality(score);
    }

    private void showSleepDeepShallow(Sleep sleep) {
        if (sleep == null) {
            return;
        }

        Integer deepSleep = sleep.getDeep();
        Integer shallowSleep = sleep.getShallow();

        if (deepSleep == null) {
            deepSleep = 0;
        }

        if (shallowSleep == null) {
            shallowSleep = 0;
        }

        sleepView.showDeepAndLightSleep(deepSleep, shallowSleep);
    }

    private void showWeekRange(Date startDate) {
        // The start is read before the calendar is moved, because getTime returns the moment at
        // the time of the call; the same object is then set to Saturday to give the end.
        Calendar weekCalendar = DateUtils2.getWeekStartCalendar(startDate);
        Date startDateOfWeek = weekCalendar.getTime();

        // 周六作为一周的结束.
        weekCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        Date endDateOfWeek = weekCalendar.getTime();
        sleepView.showWeekDates(startDateOfWeek, endDateOfWeek);
    }

    private void showWeekScore(Date startDate) {
        List<Sleep> sleepList = sleepDao.getWeekSleep(startDate);
        float[] sleepScore = new float[7];
        for (Sleep sleep : sleepList) {
            if (sleep == null) {
                continue;
            }

            // Records dated after the current time are left at 0, so future days read as having no
            // score.
            if ((new Date()).getTime() < sleep.getDate().getTime()) {
                continue;
            }
            // getDayOfWeek must return 1 to 7, since the result indexes the seven-slot array; a
            // null score also leaves the slot at 0.
            int index = DateUtils2.getDayOfWeek(sleep.getDate()) - 1;
            sleepScore[index] = sleep.getScore() == null ? 0 : sleep.getScore();
        }

        List<Float> sleepData = new ArrayList<>();
        int len = sleepScore.length;
        for (int i = 0; i < len; i++) {
            float score = sleepScore[i];
            // Days without a record, future days, null scores and zero scores all reach here as 0,
            // so each becomes -2.
            if (score <= 0) {
                // 没有得分的日子用 -2 表示.
                sleepData.add(-2.0F);
            } else {
                sleepData.add(score);
            }
        }

        sleepView.showSleepScores(sleepData);
    }

}
