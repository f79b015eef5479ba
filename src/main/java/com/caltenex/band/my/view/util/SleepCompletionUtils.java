package com.caltenex.band.my.view.util;

import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.user.provider.UserSleepTimeProvider;

/**
 * 睡眠完成度
 */
public class SleepCompletionUtils {

    /**
     * 睡眠完成度：（深睡眠+浅睡眠)/目标睡眠时间
     */
    public static Float getSleepCompletion(Sleep sleep) {
        if (sleep == null) {
            return 0f;
        }

        // A stored completion wins. Otherwise it is deep plus shallow minutes over the goal,
        // which is kept in hours, e.g. 420 / (8 * 60) = 0.875, and it is not capped at 1.
        Float completion = sleep.getCompletion();
        if (completion == null) {
            float goalSleepMinutes = UserSleepTimeProvider.getGoalSleepTime() * 60;
            // a missing deep or shallow part counts as 0
            completion = ((sleep.getDeep() == null ? 0 : sleep.getDeep())
                    + (sleep.getShallow() == null ? 0 : sleep.getShallow())) / goalSleepMinutes;
        }
        return completion;
    }

}
