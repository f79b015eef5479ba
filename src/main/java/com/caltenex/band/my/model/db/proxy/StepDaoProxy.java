/*
 * Stores daily step counts through a greenDAO DAO from DaoManager, reached through a lazily
 * created shared instance. Day, week and month reads narrow the range query in getPeriod, and
 * getPartStep covers a span of days ending on the given one. Unlike the other daily proxies here,
 * writing is split into insert for new rows and updateStep for stored ones, and neither checks
 * whether the day already has a row.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.model.db.greendao.StepDao;
import com.caltenex.band.my.util.DateUtils2;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class StepDaoProxy {

    /**
     * Built on the first getInstance call and reused from then on.
     */
    private static StepDaoProxy instance;

    private final StepDao stepDao = DaoManager.getInstance().getDaoSession().getStepDao();

    /**
     * Synchronized so only one instance is ever created, even when several threads call at once.
     */
    public static synchronized StepDaoProxy getInstance() {
        if (instance == null) {
            instance = new StepDaoProxy();
        }
        return instance;
    }

    /** Rows from start (inclusive) to end (exclusive), oldest first. */
    private List<Step> getPeriod(Date start, Date end) {
        QueryBuilder<Step> queryBuilder = stepDao.queryBuilder();
        // A row at exactly end belongs to the next range.
        queryBuilder.where(StepDao.Properties.Date.ge(start), StepDao.Properties.Date.lt(end));
        queryBuilder.orderAsc(StepDao.Properties.Date);
        return queryBuilder.list();
    }

    private Step first(List<Step> list) {
        // Returns null for an empty result.
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** The newest row, or null. */
    private Step getLast() {
        QueryBuilder<Step> queryBuilder = stepDao.queryBuilder();
        queryBuilder.orderDesc(StepDao.Properties.Date);
        queryBuilder.limit(1);
        return first(queryBuilder.list());
    }

    private Step getOfDay(Date date) {
        // If a day holds several rows, the earliest is returned.
        return first(getPeriod(DateUtils2.getDayStart(date), DateUtils2.addDays(DateUtils2.getDayStart(date), 1)));
    }

    /** Sunday 00:00 to the next Sunday 00:00 of the date's week. */
    private List<Step> getWeek(Date date) {
        Calendar calendar = DateUtils2.getWeekStartCalendar(date);
        Date start = calendar.getTime();
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        return getPeriod(start, calendar.getTime());
    }

    /** The first of the date's month 00:00 to the first of the next month. */
    private List<Step> getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        // The month's start in milliseconds goes through a Calendar so that adding a month handles
        // months of different lengths.
        calendar.setTimeInMillis(DateUtils2.getMonthStart(date));
        Date start = calendar.getTime();
        calendar.add(Calendar.MONTH, 1);
        return getPeriod(start, calendar.getTime());
    }

    /** The date's day, or null. */
    public Step getStep(Date date) {
        return getOfDay(date);
    }

    /** The rows of the days days up to the date's day, newest first. */
    public List<Step> getPartStep(Date date, int days) {
        // The end is midnight after the given day, so that whole day is included.
        Date end = DateUtils2.addDays(DateUtils2.getDayStart(date), 1);
        QueryBuilder<Step> queryBuilder = stepDao.queryBuilder();
        // The start is days before end. With 7 days, the range is the given day and the six before
        // it. Unlike getPartSleep, days is a span of time, not a row count, so missing days simply
        // return fewer rows.
        queryBuilder.where(StepDao.Properties.Date.ge(DateUtils2.addDays(end, -days)), StepDao.Properties.Date.lt(end));
        // Newest first, the reverse of getPeriod's order.
        queryBuilder.orderDesc(StepDao.Properties.Date);
        return queryBuilder.list();
    }

    public List<Step> getWeekStepList(Date date) {
        return getWeek(date);
    }

    public List<Step> getMonthStepList(Date date) {
        return getMonth(date);
    }

    /** Oldest first. */
    public List<Step> getAll() {
        QueryBuilder<Step> queryBuilder = stepDao.queryBuilder();
        // Oldest first.
        queryBuilder.orderAsc(StepDao.Properties.Date);
        return queryBuilder.list();
    }

    public void insert(Step step) {
        // Adds a row without looking for one already stored that day. A stored row is changed
        // through updateStep.
        stepDao.insert(step);
    }

    public void updateStep(Step step) {
        // update matches by the entity's key, so the step must carry the id of a stored row.
        stepDao.update(step);
    }
}
