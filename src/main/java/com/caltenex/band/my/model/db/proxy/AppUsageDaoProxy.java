package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.AppUsage;
import com.caltenex.band.my.model.db.greendao.AppUsageDao;
import com.caltenex.band.my.util.DateUtils2;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 记录成就完成进度。
 */

public class AppUsageDaoProxy {

    /**
     * isAchieved is true once the usage count reaches 3 or more.
     */
    private static final int ACHIEVED_APP_USAGE = 3;
    private AppUsageDao appUsageDao;

    public AppUsageDaoProxy() {
        appUsageDao = DaoManager.getInstance().getDaoSession().getAppUsageDao();
    }

    /**
     * Newest row by last usage date, or null when nothing is stored yet.
     */
    public AppUsage get() {
        QueryBuilder<AppUsage> queryBuilder = appUsageDao.queryBuilder();
        queryBuilder.orderDesc(AppUsageDao.Properties.LastUsageDate);

        List<AppUsage> appUsageList = queryBuilder.list();
        if (appUsageList == null || appUsageList.isEmpty()) {
            return null;
        } else {
            return appUsageList.get(0);
        }
    }

    /**
     * Keeps one counter row: the count grows by one when the day interval from the last use is
     * exactly 1, stays when it is 0 (another use the same day), and any other interval resets it
     * to 1. Example: count 2 with an interval of 1 becomes 3.
     */
    public long insert() {
        Date today = new Date();

        AppUsage appUsage = get();
        int usage = 1;
        if (appUsage == null) {
            appUsage = new AppUsage();
        } else {
            int interval = DateUtils2.daysBetween(appUsage.getLastUsageDate(), today);
            if (interval == 1) {
                usage = appUsage.getUsage() + 1;
            } else if (interval == 0) {
                usage = appUsage.getUsage();
            }
        }

        appUsage.setLastUsageDate(today);
        appUsage.setUsage(usage);
        return appUsageDao.insertOrReplace(appUsage);
    }

    public boolean isAchieved(int usage) {
        return ACHIEVED_APP_USAGE <= usage;
    }
}
