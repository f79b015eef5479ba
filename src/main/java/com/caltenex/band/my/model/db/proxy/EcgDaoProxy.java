/*
 * Stores and looks up ECG records through a greenDAO DAO from the shared DaoManager session.
 * Queries are built on each call, and insert returns the row id so the caller can load the record
 * again with get.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.Ecg;
import com.caltenex.band.my.model.db.greendao.EcgDao;
import com.caltenex.band.my.util.DateUtils2;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class EcgDaoProxy {

    private final EcgDao ecgDao = DaoManager.getInstance().getDaoSession().getEcgDao();

    /** Rows from start (inclusive) to end (exclusive), oldest first. */
    private List<Ecg> getPeriod(Date start, Date end) {
        QueryBuilder<Ecg> queryBuilder = ecgDao.queryBuilder();
        // A half-open range from start up to, but not including, end.
        queryBuilder.where(EcgDao.Properties.Date.ge(start), EcgDao.Properties.Date.lt(end));
        queryBuilder.orderAsc(EcgDao.Properties.Date);
        return queryBuilder.list();
    }

    private Ecg first(List<Ecg> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** The newest row, or null. */
    private Ecg getLast() {
        QueryBuilder<Ecg> queryBuilder = ecgDao.queryBuilder();
        queryBuilder.orderDesc(EcgDao.Properties.Date);
        // A limit of 1 after a descending sort returns the newest record, or an empty list.
        queryBuilder.limit(1);
        return first(queryBuilder.list());
    }

    private Ecg getOfDay(Date date) {
        // Only the earliest record of the day is kept from the query.
        return first(getPeriod(DateUtils2.getDayStart(date), DateUtils2.addDays(DateUtils2.getDayStart(date), 1)));
    }

    public Ecg getLastTimeEcg() {
        return getLast();
    }

    public Ecg get(long id) {
        return ecgDao.load(id);
    }

    /** Newest first. */
    public List<Ecg> getAll() {
        QueryBuilder<Ecg> queryBuilder = ecgDao.queryBuilder();
        queryBuilder.orderDesc(EcgDao.Properties.Date);
        return queryBuilder.list();
    }

    public long insert(Ecg ecg) {
        // Returns the row id that greenDAO assigns or keeps. A record that already has a stored id
        // replaces that row.
        return ecgDao.insertOrReplace(ecg);
    }
}
