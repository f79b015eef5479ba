package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.WaterIntake;
import com.caltenex.band.my.model.db.greendao.WaterIntakeDao;
import com.caltenex.band.my.util.DateUtils2;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class WaterIntakeDaoProxy {

    private final WaterIntakeDao waterIntakeDao = DaoManager.getInstance().getDaoSession().getWaterIntakeDao();

    /** Rows from start (inclusive) to end (exclusive), oldest first. */
    private List<WaterIntake> getPeriod(Date start, Date end) {
        QueryBuilder<WaterIntake> queryBuilder = waterIntakeDao.queryBuilder();
        queryBuilder.where(WaterIntakeDao.Properties.Date.ge(start), WaterIntakeDao.Properties.Date.lt(end));
        queryBuilder.orderAsc(WaterIntakeDao.Properties.Date);
        return queryBuilder.list();
    }

    private WaterIntake first(List<WaterIntake> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** The newest row, or null. */
    private WaterIntake getLast() {
        QueryBuilder<WaterIntake> queryBuilder = waterIntakeDao.queryBuilder();
        queryBuilder.orderDesc(WaterIntakeDao.Properties.Date);
        queryBuilder.limit(1);
        return first(queryBuilder.list());
    }

    private WaterIntake getOfDay(Date date) {
        return first(getPeriod(DateUtils2.getDayStart(date), DateUtils2.addDays(DateUtils2.getDayStart(date), 1)));
    }

    /** Cups a day until a goal is set. */
    public static final int DEFAULT_GOAL = 8;

    /** The newest row, which may be of an earlier day; a new empty one (goal 8) when there is none. */
    public WaterIntake getTodayIntake() {
        WaterIntake last = getLast();
        return last != null ? last : new WaterIntake(null, new Date(), 0, DEFAULT_GOAL, null);
    }

    public void insert(WaterIntake waterIntake) {
        waterIntakeDao.insertOrReplace(waterIntake);
    }
}
