/*
 * Keeps one sleep record per calendar day through a greenDAO DAO from DaoManager, reached through
 * a lazily created shared instance. Day, week and month reads all narrow the single range query in
 * getPeriod. getPartSleep instead counts rows backward from a day. insert looks up the day's
 * record first so a new night overwrites it instead of adding a row.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.db.greendao.SleepDao;
import com.caltenex.band.my.util.DateUtils2;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class SleepDaoProxy {

    /**
     * Created on the first getInstance call and then kept for the life of the process.
     */
    private static SleepDaoProxy instance;

    /**
     * Fetched when the single instance is built, so DaoManager's session must exist before the
     * first getInstance call.
     */
    private final SleepDao sleepDao = DaoManager.getInstance().getDaoSession().getSleepDao();

    /**
     * Synchronized so two threads calling at once cannot create two instances.
     */
    public static synchronized SleepDaoProxy getInstance() {
        if (instance == null) {
            instance = new SleepDaoProxy();
        }
        return instance;
    }

    /** Rows from start (inclusive) to end (exclusive), oldest first. */
    private List<Sleep> getPeriod(Date start, Date end) {
        QueryBuilder<Sleep> queryBuilder = sleepDao.queryBuilder();
        // A record dated exactly at end goes to the next range, not this one.
        queryBuilder.where(SleepDao.Properties.Date.ge(start), SleepDao.Properties.Date.lt(end));
        queryBuilder.orderAsc(SleepDao.Properties.Date);
        return queryBuilder.list();
    }

    private Sleep first(List<Sleep> list) {
        // Null means nothing was recorded.
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** The newest row, or null. */
    private Sleep getLast() {
        QueryBuilder<Sleep> queryBuilder = sleepDao.queryBuilder();
        queryBuilder.orderDesc(SleepDao.Properties.Date);
        queryBuilder.limit(1);
        return first(queryBuilder.list());
    }

    private Sleep getOfDay(Date date) {
        // The earliest record between the day's start and the next day's start.
        return first(getPeriod(DateUtils2.getDayStart(date), DateUtils2.addDays(DateUtils2.getDayStart(date), 1)));
    }

    /** Sunday 00:00 to the next Sunday 00:00 of the date's week. */
    private List<Sleep> getWeek(Date date) {
        Calendar calendar = DateUtils2.getWeekStartCalendar(date);
        Date start = calendar.getTime();
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        return getPeriod(start, calendar.getTime());
    }

    /** The first of the date's month 00:00 to the first of the next month. */
    private List<Sleep> getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        // The month start in milliseconds is turned into a Calendar so one calendar month can be
        // added.
        calendar.setTimeInMillis(DateUtils2.getMonthStart(date));
        Date start = calendar.getTime();
        calendar.add(Calendar.MONTH, 1);
        return getPeriod(start, calendar.getTime());
    }

    /** The night recorded on the date's day, or null. */
    public Sleep getSleep(Date date) {
        return getOfDay(date);
    }

    public Sleep getTodaySleep() {
        // Uses the current time, so the result depends on when it is called.
        return getSleep(new Date());
    }

    /** At most count nights up to the date's day, newest first. */
    public List<Sleep> getPartSleep(Date date, int count) {
        QueryBuilder<Sleep> queryBuilder = sleepDao.queryBuilder();
        // Only an upper bound is set: every record before the day after the given date qualifies.
        queryBuilder.where(SleepDao.Properties.Date.lt(DateUtils2.addDays(DateUtils2.getDayStart(date), 1)));
        queryBuilder.orderDesc(SleepDao.Properties.Date);
        // Counts rows, not days. With a count of 7, a week missing two nights returns rows that
        // reach back nine days. A count of zero or less is passed straight to the query.
        queryBuilder.limit(count);
        return queryBuilder.list();
    }

    public List<Sleep> getWeekSleep(Date date) {
        return getWeek(date);
    }

    public List<Sleep> getMonthSleep(Date date) {
        return getMonth(date);
    }

    /** Oldest first. */
    public List<Sleep> getAll() {
        QueryBuilder<Sleep> queryBuilder = sleepDao.queryBuilder();
        // Oldest first.
        queryBuilder.orderAsc(SleepDao.Properties.Date);
        return queryBuilder.list();
    }

    /** One night a day: the day's row is replaced. */
    public void insert(Sleep sleep) {
        // Looks for a night already stored on the same day.
        Sleep old = getOfDay(sleep.getDate());
        if (old != null) {
            // Reusing the stored id makes insertOrReplace overwrite the day's row. The argument is
            // changed in place.
            sleep.setId(old.getId());
        }
        sleepDao.insertOrReplace(sleep);
    }
}
