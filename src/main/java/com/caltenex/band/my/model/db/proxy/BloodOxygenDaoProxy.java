/*
 * Reads and writes blood-oxygen readings through a greenDAO DAO taken from the shared DaoManager
 * session. Every query is built fresh on each call, mostly by getPeriod and getLast, and the
 * public methods hand off to them. insert writes by key, so a reading that carries a stored id
 * overwrites that row. The DAO is fetched when the proxy is created, so the session must already
 * exist then.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.BloodOxygen;
import com.caltenex.band.my.model.db.greendao.BloodOxygenDao;
import com.caltenex.band.my.util.DateUtils2;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class BloodOxygenDaoProxy {

    private final BloodOxygenDao bloodOxygenDao = DaoManager.getInstance().getDaoSession().getBloodOxygenDao();

    /** Rows from start (inclusive) to end (exclusive), oldest first. */
    private List<BloodOxygen> getPeriod(Date start, Date end) {
        QueryBuilder<BloodOxygen> queryBuilder = bloodOxygenDao.queryBuilder();
        // The range is half-open, so adjacent periods can share a boundary without a row appearing
        // in both.
        queryBuilder.where(BloodOxygenDao.Properties.Date.ge(start), BloodOxygenDao.Properties.Date.lt(end));
        queryBuilder.orderAsc(BloodOxygenDao.Properties.Date);
        return queryBuilder.list();
    }

    private BloodOxygen first(List<BloodOxygen> list) {
        // Turns a null or empty result into null, so callers test only one case.
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** The newest row, or null. */
    private BloodOxygen getLast() {
        QueryBuilder<BloodOxygen> queryBuilder = bloodOxygenDao.queryBuilder();
        queryBuilder.orderDesc(BloodOxygenDao.Properties.Date);
        // Sorting newest first with a limit of 1 makes the database return just the newest row.
        queryBuilder.limit(1);
        return first(queryBuilder.list());
    }

    private BloodOxygen getOfDay(Date date) {
        // The day runs from its start to that start plus one day. Only the earliest row of the day
        // is returned, even if several exist.
        return first(getPeriod(DateUtils2.getDayStart(date), DateUtils2.addDays(DateUtils2.getDayStart(date), 1)));
    }

    /** Sunday 00:00 to the next Sunday 00:00 of the date's week. */
    private List<BloodOxygen> getWeek(Date date) {
        Calendar calendar = DateUtils2.getWeekStartCalendar(date);
        Date start = calendar.getTime();
        // Adding seven calendar days to the week start gives the exclusive end, so the range
        // covers exactly one week.
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        return getPeriod(start, calendar.getTime());
    }

    public BloodOxygen getLastTimeBloodOxygen() {
        return getLast();
    }

    /** The reading with this id, or null. */
    public BloodOxygen getBloodPressure(long id) {
        // Looks up by primary key and returns null when no row has that id.
        return bloodOxygenDao.load(id);
    }

    public List<BloodOxygen> getWeekBoList(Date date) {
        return getWeek(date);
    }

    /** Newest first. */
    public List<BloodOxygen> getAll() {
        QueryBuilder<BloodOxygen> queryBuilder = bloodOxygenDao.queryBuilder();
        queryBuilder.orderDesc(BloodOxygenDao.Properties.Date);
        return queryBuilder.list();
    }

    public void insert(BloodOxygen bloodOxygen) {
        // No one-per-day rule applies here. A reading without an id becomes a new row, and one
        // whose id is already stored replaces that row.
        bloodOxygenDao.insertOrReplace(bloodOxygen);
    }
}
