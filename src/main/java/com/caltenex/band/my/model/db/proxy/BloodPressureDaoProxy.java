/*
 * Reads and writes blood-pressure readings through a greenDAO DAO taken from the shared DaoManager
 * session. The private helpers build the queries and the public methods pass straight to them.
 * insert keeps every reading as its own row unless the reading already carries a stored id.
 * Because the DAO is fetched when the proxy is created, DaoManager must have its session ready
 * first.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.BloodPressure;
import com.caltenex.band.my.model.db.greendao.BloodPressureDao;
import com.caltenex.band.my.util.DateUtils2;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class BloodPressureDaoProxy {

    private final BloodPressureDao bloodPressureDao = DaoManager.getInstance().getDaoSession().getBloodPressureDao();

    /** Rows from start (inclusive) to end (exclusive), oldest first. */
    private List<BloodPressure> getPeriod(Date start, Date end) {
        QueryBuilder<BloodPressure> queryBuilder = bloodPressureDao.queryBuilder();
        // Both conditions must hold: the start is included and the end is excluded.
        queryBuilder.where(BloodPressureDao.Properties.Date.ge(start), BloodPressureDao.Properties.Date.lt(end));
        queryBuilder.orderAsc(BloodPressureDao.Properties.Date);
        return queryBuilder.list();
    }

    private BloodPressure first(List<BloodPressure> list) {
        // Gives null for a null or empty list, so getLast and getOfDay never throw on an empty
        // table.
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** The newest row, or null. */
    private BloodPressure getLast() {
        QueryBuilder<BloodPressure> queryBuilder = bloodPressureDao.queryBuilder();
        queryBuilder.orderDesc(BloodPressureDao.Properties.Date);
        // With descending order, the limit keeps only the newest reading.
        queryBuilder.limit(1);
        return first(queryBuilder.list());
    }

    private BloodPressure getOfDay(Date date) {
        // Takes the earliest reading between the day's start and the start of the next day.
        return first(getPeriod(DateUtils2.getDayStart(date), DateUtils2.addDays(DateUtils2.getDayStart(date), 1)));
    }

    public BloodPressure getLastTimeBloodPressure() {
        return getLast();
    }

    public BloodPressure get(long id) {
        // Returns null when no row has this id.
        return bloodPressureDao.load(id);
    }

    /** Newest first. */
    public List<BloodPressure> getAll() {
        QueryBuilder<BloodPressure> queryBuilder = bloodPressureDao.queryBuilder();
        // Rows with the same date come back in whatever order the database returns them.
        queryBuilder.orderDesc(BloodPressureDao.Properties.Date);
        return queryBuilder.list();
    }

    public void insert(BloodPressure bloodPressure) {
        // A new id is assigned when the reading has none. An existing id overwrites that row.
        bloodPressureDao.insertOrReplace(bloodPressure);
    }
}
