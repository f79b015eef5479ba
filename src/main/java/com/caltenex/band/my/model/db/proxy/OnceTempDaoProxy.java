/*
 * Stores one-off temperature readings through a greenDAO DAO taken from the shared DaoManager
 * session. The private helpers build date-ordered queries and the public methods pass to them.
 * insert does not merge readings by day, so each reading without an id becomes a new row and the
 * most recent one is found by date.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.OnceTemp;
import com.caltenex.band.my.model.db.greendao.OnceTempDao;
import com.caltenex.band.my.util.DateUtils2;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class OnceTempDaoProxy {

    private final OnceTempDao onceTempDao = DaoManager.getInstance().getDaoSession().getOnceTempDao();

    /** Rows from start (inclusive) to end (exclusive), oldest first. */
    private List<OnceTemp> getPeriod(Date start, Date end) {
        QueryBuilder<OnceTemp> queryBuilder = onceTempDao.queryBuilder();
        // Half-open: the start is included and the end is excluded.
        queryBuilder.where(OnceTempDao.Properties.Date.ge(start), OnceTempDao.Properties.Date.lt(end));
        queryBuilder.orderAsc(OnceTempDao.Properties.Date);
        return queryBuilder.list();
    }

    private OnceTemp first(List<OnceTemp> list) {
        // Null stands for no reading.
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** The newest row, or null. */
    private OnceTemp getLast() {
        QueryBuilder<OnceTemp> queryBuilder = onceTempDao.queryBuilder();
        queryBuilder.orderDesc(OnceTempDao.Properties.Date);
        // Newest by date first, limited to a single row.
        queryBuilder.limit(1);
        return first(queryBuilder.list());
    }

    private OnceTemp getOfDay(Date date) {
        // Keeps only the earliest reading of the day.
        return first(getPeriod(DateUtils2.getDayStart(date), DateUtils2.addDays(DateUtils2.getDayStart(date), 1)));
    }

    public OnceTemp getLastOnceTemp() {
        return getLast();
    }

    public OnceTemp get(long id) {
        // Null when no reading has this id.
        return onceTempDao.load(id);
    }

    /** Newest first. */
    public List<OnceTemp> getAll() {
        QueryBuilder<OnceTemp> queryBuilder = onceTempDao.queryBuilder();
        queryBuilder.orderDesc(OnceTempDao.Properties.Date);
        // Several readings on the same date come back in the database's order.
        return queryBuilder.list();
    }

    public long insert(OnceTemp onceTemp) {
        // Returns the row id. A reading carrying a stored id overwrites that row.
        return onceTempDao.insertOrReplace(onceTemp);
    }
}
