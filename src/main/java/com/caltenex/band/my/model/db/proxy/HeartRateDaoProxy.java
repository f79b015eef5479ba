/*
 * Keeps heart-rate data as one record per calendar day through a greenDAO DAO taken from
 * DaoManager. getPeriod is the single range query, and getOfDay, getWeek, getMonth and the
 * seven-day window all narrow it with different bounds. insert looks up the day's record first so
 * a new one overwrites it, and callers can rely on at most one record a day as long as every write
 * goes through this method.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.HeartRate;
import com.caltenex.band.my.model.db.greendao.HeartRateDao;
import com.caltenex.band.my.util.DateUtils2;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class HeartRateDaoProxy {

    private final HeartRateDao heartRateDao = DaoManager.getInstance().getDaoSession().getHeartRateDao();

    /** Rows from start (inclusive) to end (exclusive), oldest first. */
    private List<HeartRate> getPeriod(Date start, Date end) {
        QueryBuilder<HeartRate> queryBuilder = heartRateDao.queryBuilder();
        // The start is included and the end is excluded, so a record at midnight belongs to the
        // day that begins then.
        queryBuilder.where(HeartRateDao.Properties.Date.ge(start), HeartRateDao.Properties.Date.lt(end));
        queryBuilder.orderAsc(HeartRateDao.Properties.Date);
        return queryBuilder.list();
    }

    private HeartRate first(List<HeartRate> list) {
        // Null for an empty result. getOfDay and insert both rely on this to mean no record for
        // the day.
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** The newest row, or null. */
    private HeartRate getLast() {
        QueryBuilder<HeartRate> queryBuilder = heartRateDao.queryBuilder();
        queryBuilder.orderDesc(HeartRateDao.Properties.Date);
        queryBuilder.limit(1);
        // The limit of 1 makes the database return only the latest row.
        return first(queryBuilder.list());
    }

    private HeartRate getOfDay(Date date) {
        // Even if several rows share a day, only the earliest is returned.
        return first(getPeriod(DateUtils2.getDayStart(date), DateUtils2.addDays(DateUtils2.getDayStart(date), 1)));
    }

    /** Sunday 00:00 to the next Sunday 00:00 of the date's week. */
    private List<HeartRate> getWeek(Date date) {
        Calendar calendar = DateUtils2.getWeekStartCalendar(date);
        Date start = calendar.getTime();
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        return getPeriod(start, calendar.getTime());
    }

    /** The first of the date's month 00:00 to the first of the next month. */
    private List<HeartRate> getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        // getMonthStart gives milliseconds, so a Calendar is used to add one calendar month, which
        // handles months of 28 to 31 days.
        calendar.setTimeInMillis(DateUtils2.getMonthStart(date));
        Date start = calendar.getTime();
        calendar.add(Calendar.MONTH, 1);
        return getPeriod(start, calendar.getTime());
    }

    /** The day's 24-hour record, or null. */
    public HeartRate getHeartRate(Date date) {
        return getOfDay(date);
    }

    /** The 7 days that end with the date's day, oldest first. */
    public List<HeartRate> getLast7DaysHeartRate(Date date) {
        // The end is the start of the next day, so the given day is included in full.
        Date end = DateUtils2.addDays(DateUtils2.getDayStart(date), 1);
        // Seven days back from the end gives six earlier days plus the given one. For a Wednesday,
        // this is the previous Thursday 00:00 up to Thursday 00:00.
        return getPeriod(DateUtils2.addDays(end, -7), end);
    }

    public List<HeartRate> getWeekHeartRate(Date date) {
        return getWeek(date);
    }

    /** The date's month. */
    public List<HeartRate> getMonthStepList(Date date) {
        return getMonth(date);
    }

    /** Oldest first. */
    public List<HeartRate> getAllHeartRate() {
        QueryBuilder<HeartRate> queryBuilder = heartRateDao.queryBuilder();
        // Oldest first, unlike the getAll methods of most other proxies here.
        queryBuilder.orderAsc(HeartRateDao.Properties.Date);
        return queryBuilder.list();
    }

    /** One record a day: the day's row is replaced. */
    public void insert(HeartRate heartRate) {
        // Looks for a record already stored on the same day as the new one.
        HeartRate old = getOfDay(heartRate.getDate());
        if (old != null) {
            // Taking the old id makes insertOrReplace overwrite the day's row instead of adding a
            // second one. The passed object is changed in place.
            heartRate.setId(old.getId());
        }
        heartRateDao.insertOrReplace(heartRate);
    }
}
