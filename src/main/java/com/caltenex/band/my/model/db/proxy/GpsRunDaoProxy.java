/*
 * Stores GPS-tracked runs through a greenDAO DAO that is fetched once in the constructor. Runs are
 * read by id, all at once, or as the latest one, always ordered by start date. Writes replace a
 * run that has the same key.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.GpsRun;
import com.caltenex.band.my.model.db.greendao.GpsRunDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class GpsRunDaoProxy {

    public static final int AMAP_TYPE = 0;
    public static final int GOOGLE_MAP_TYPE = 1;

    /**
     * Set only in the constructor and shared by every method of the instance.
     */
    private GpsRunDao runDao;

    public GpsRunDaoProxy() {
        // The DAO is fetched once here, so the DaoManager session must already exist when the
        // proxy is created.
        runDao = DaoManager.getInstance().getDaoSession().getGpsRunDao();
    }

    public void deleteAll() {
        // Removes every stored run at once, with no filter.
        runDao.deleteAll();
    }

    /**
     * 根据 id 获取运动记录
     */
    public GpsRun get(long runId) {
        QueryBuilder<GpsRun> queryBuilder = runDao.queryBuilder();
        // Queries the id column instead of using load, and takes the first match.
        queryBuilder.where(GpsRunDao.Properties.Id.eq(runId));
        List<GpsRun> gpsRunList = queryBuilder.build().list();
        // Null when no run has this id.
        if (gpsRunList == null || gpsRunList.isEmpty()) {
            return null;
        }
        return gpsRunList.get(0);
    }

    public List<GpsRun> getAll() {
        QueryBuilder<GpsRun> queryBuilder = runDao.queryBuilder();
        // Newest start date first.
        queryBuilder.orderDesc(GpsRunDao.Properties.StartDate);
        return queryBuilder.build().list();
    }

    /**
     * 获取最近一次的运动
     */
    public GpsRun getLastTimeGpsRun() {
        QueryBuilder<GpsRun> queryBuilder = runDao.queryBuilder();
        queryBuilder.orderDesc(GpsRunDao.Properties.StartDate);
        // Sorting by start date, not end, decides which run counts as the latest.
        queryBuilder.limit(1);

        List<GpsRun> gpsRunList = queryBuilder.build().list();
        // Null when no run has been stored yet.
        if (gpsRunList == null || gpsRunList.isEmpty()) {
            return null;
        }
        return gpsRunList.get(0);
    }

    public void insert(GpsRun gpsRun) {
        // A null run is skipped rather than written; a run whose key is already stored replaces
        // the old row.
        if (gpsRun != null) {
            runDao.insertOrReplace(gpsRun);
        }
    }
}
