/*
 * Keeps one scheduled blood-oxygen record per day through a greenDAO DAO taken from DaoManager.
 * get and insert both go through getOfDay. insert reuses the day's id so that insertOrReplace
 * overwrites the day's record.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.TimingBloodOxygen;
import com.caltenex.band.my.model.db.greendao.TimingBloodOxygenDao;
import com.caltenex.band.my.util.DateUtils2;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class TimingBloodOxygenDaoProxy {

    private final TimingBloodOxygenDao timingBloodOxygenDao = DaoManager.getInstance().getDaoSession().getTimingBloodOxygenDao();

    /** Rows from start (inclusive) to end (exclusive), oldest first. */
    private List<TimingBloodOxygen> getPeriod(Date start, Date end) {
        QueryBuilder<TimingBloodOxygen> queryBuilder = timingBloodOxygenDao.queryBuilder();
        // Half-open range: the start is included and the end is excluded.
        queryBuilder.where(TimingBloodOxygenDao.Properties.Date.ge(start), TimingBloodOxygenDao.Properties.Date.lt(end));
        queryBuilder.orderAsc(TimingBloodOxygenDao.Properties.Date);
        return queryBuilder.list();
    }

    private TimingBloodOxygen first(List<TimingBloodOxygen> list) {
        // Null when the day has no record.
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** The newest row, or null. */
    private TimingBloodOxygen getLast() {
        QueryBuilder<TimingBloodOxygen> queryBuilder = timingBloodOxygenDao.queryBuilder();
        queryBuilder.orderDesc(TimingBloodOxygenDao.Properties.Date);
        queryBuilder.limit(1);
        // Newest by date, limited to one row.
        return first(queryBuilder.list());
    }

    private TimingBloodOxygen getOfDay(Date date) {
        // The day runs from its start to the next day's start, and the earliest row is used.
        return first(getPeriod(DateUtils2.getDayStart(date), DateUtils2.addDays(DateUtils2.getDayStart(date), 1)));
    }

    public TimingBloodOxygen get(Date date) {
        // Returns null when no record exists for the date's day.
        return getOfDay(date);
    }

    /** One record a day: the day's row is replaced. */
    public void insert(TimingBloodOxygen timingBloodOxygen) {
        // Finds the record already stored on the new record's day.
        TimingBloodOxygen old = getOfDay(timingBloodOxygen.getDate());
        if (old != null) {
            // With the stored id, insertOrReplace replaces the day's row, and the passed object is
            // changed in place.
            timingBloodOxygen.setId(old.getId());
        }
        timingBloodOxygenDao.insertOrReplace(timingBloodOxygen);
    }
}
