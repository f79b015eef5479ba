/*
 * Scores a night of sleep out of 100. Six checks each add a penalty of 0 to 3 points, and each
 * point takes 3 off the score, so the lowest result is 100 - 18 * 3 = 46. The checks cover the
 * totalStep argument, total sleep hours, deep-sleep percentage, the count of type 0 detail
 * entries, sober minutes and start hour; the last two come from SleepDataUtils. A null record or
 * one with empty detail text scores 0.
 */
package com.caltenex.band.my.view.util;

import android.text.TextUtils;

import com.caltenex.band.my.model.SleepTimeDistributionModel;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.util.JsonUtils;

import java.util.List;

/**
 * 睡眠得分(满分100)
 */
public class SleepScoreUtils {

    public static int calculateSleepScore(int totalStep, Sleep sleep) {
        if (sleep == null || TextUtils.isEmpty(sleep.getDetail())) {
            return 0;
        }

        int scoreHour = 0;
        scoreHour += scoreTotalHours(totalStep);
        int deep = sleep.getDeep() == null ? 0 : sleep.getDeep();
        // sleepTime is deep plus shallow minutes, with missing parts counted as 0.
        int sleepTime = (sleep.getShallow() == null ? 0 : sleep.getShallow()) + deep;

        // Integer division drops the remainder, so 419 minutes counts as 6 hours and costs 1
        // point.
        scoreHour += scoreSleepHours(sleepTime / 60);

        // The percentage is truncated, so 90 deep minutes of 420 gives 21 and costs nothing; with
        // no sleep minutes, 0/0 is NaN, the cast yields 0, and the check costs 3.
        scoreHour += scoreDeepPercent((int) (deep * 1f / sleepTime * 100));

        scoreHour += scoreAwakeCount(countDetailSegments(sleep));

        scoreHour += scoreWakeCount(SleepDataUtils.getSoberMinutes(sleep));

        scoreHour += scoreStartHour(SleepDataUtils.getSleepStartHour(sleep));

        // Penalties of 0+1+0+2+1+1 = 5 give 100 - 15 = 85.
        return 100 - scoreHour * 3;
    }

    /**
     * Returns 5 when the detail is empty or does not parse, which scoreAwakeCount maps to the
     * maximum of 3; calculateSleepScore has already returned before the empty case can reach here.
     */
    private static int countDetailSegments(Sleep sleep) {
        String sleepDetail = sleep.getDetail();

        if (TextUtils.isEmpty(sleepDetail)) {
            return 5;
        }

        SleepTimeDistributionModel sleepTimeDistributionModel = JsonUtils.fromJson(sleepDetail, SleepTimeDistributionModel.class);
        if (sleepTimeDistributionModel == null || sleepTimeDistributionModel.getDetail() == null) {
            return 5;
        }

        int stopCount = 0;
        List<SleepTimeDistributionModel.DetailBean> detail = sleepTimeDistributionModel.getDetail();
        for (SleepTimeDistributionModel.DetailBean itemSleepTimeDistributionModel : detail) {
            if (itemSleepTimeDistributionModel.getType() == 0) {
                stopCount++;
            }
        }
        return stopCount;
    }

    private static int scoreAwakeCount(int stopCount) {
        if (stopCount <= 1) {
            return 0;
        }

        if (stopCount <= 2) {
            return 1;
        }

        if (stopCount <= 3) {
            return 2;
        }

        return 3;
    }

    /**
     * Thresholds are in minutes: up to 5 is free, then each started block of 5 minutes adds a
     * point, up to 3, so 12 minutes costs 2.
     */
    private static int scoreWakeCount(int wakeMinutes) {
        if (wakeMinutes <= 5) {
            return 0;
        }

        if (wakeMinutes <= 10) {
            return 1;
        }

        if (wakeMinutes <= 15) {
            return 2;
        }

        return 3;
    }

    /**
     * Higher values cost less: 7 or more is free, 5 or 6 costs 1, 3 or 4 costs 2, and below 3
     * costs 3.
     */
    private static int scoreTotalHours(int totalStep) {
        if (totalStep >= 7) {
            return 0;
        }

        if (totalStep >= 5) {
            return 1;
        }

        if (totalStep >= 3) {
            return 2;
        }

        return 3;
    }

    private static int scoreDeepPercent(int deepPercent) {
        if (deepPercent >= 20) {
            return 0;
        }

        if (deepPercent >= 15) {
            return 1;
        }

        if (deepPercent >= 10) {
            return 2;
        }

        return 3;
    }

    private static int scoreSleepHours(int sleepHour) {
        if (sleepHour >= 7) {
            return 0;
        }

        if (sleepHour >= 6) {
            return 1;
        }

        if (sleepHour >= 5) {
            return 2;
        }

        return 3;
    }

    private static int scoreStartHour(int startHour) {
        // Hours before noon move past midnight, so 1 becomes 25 and evening hours stay as they
        // are; the -1 for a missing start becomes 23 and costs nothing.
        if (startHour < 12) {
            startHour = startHour + 24;
        }

        // A start before midnight is free, the 0 o'clock hour costs 1, the 1 o'clock hour costs 2,
        // and 2 o'clock through 11 costs 3.
        if (startHour <= 23) {
            return 0;
        }

        if (startHour <= 24) {
            return 1;
        }

        if (startHour <= 25) {
            return 2;
        }

        return 3;
    }

}
