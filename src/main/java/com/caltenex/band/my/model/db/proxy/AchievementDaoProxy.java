/*
 * Reads and writes the per-day achievement record. getTodayAchievement returns the latest row
 * dated from the start of today up to now, or a fresh unsaved record dated now. Callers pass that
 * record to the three achieved checks and write it back through insert, which replaces any row
 * with the same key.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.Achievement;
import com.caltenex.band.my.model.db.greendao.AchievementDao;
import com.caltenex.band.my.util.DateUtils2;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 记录成就完成进度。
 */

public class AchievementDaoProxy {

    private AchievementDao achievementDao;

    public AchievementDaoProxy() {
        achievementDao = DaoManager.getInstance().getDaoSession().getAchievementDao();
    }


    public Achievement getTodayAchievement() {
        Date today = new Date();
        Date startDate = DateUtils2.getDayStart(today);

        QueryBuilder<Achievement> queryBuilder = achievementDao.queryBuilder();

        // The upper bound is the current moment, so a row dated later today does not match.
        queryBuilder.where(AchievementDao.Properties.Date.ge(startDate), AchievementDao.Properties.Date.le(today));
        queryBuilder.orderDesc(AchievementDao.Properties.Date);

        List<Achievement> achievementList = queryBuilder.list();
        if (achievementList == null || achievementList.isEmpty()) {
            Achievement achievement = new Achievement();
            achievement.setDate(today);
            return achievement;
        } else {
            return achievementList.get(0);
        }
    }

    public long insert(Achievement achievement) {
        return achievementDao.insertOrReplace(achievement);
    }

    public boolean isSleepAchieved(Achievement todayAchievement) {
        // A flag that was never set is null and counts as not achieved; the check also keeps
        // unboxing from failing on null.
        return todayAchievement.getSleep() == null ? false : todayAchievement.getSleep();
    }

    public boolean isStepsAchieved(Achievement todayAchievement) {
        return todayAchievement.getSteps() == null ? false : todayAchievement.getSteps();
    }

    public boolean isUsageAchieved(Achievement todayAchievement) {
        return todayAchievement.getUsage() == null ? false : todayAchievement.getUsage();
    }
}
