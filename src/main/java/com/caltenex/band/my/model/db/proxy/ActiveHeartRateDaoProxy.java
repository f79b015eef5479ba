/*
 * Stores and reads active heart rate records, newest first by start date. Inserts skip empty
 * records, single-record lookups return null rather than throwing when nothing matches, and
 * deleteAll clears the whole table.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.ActiveHeartRate;
import com.caltenex.band.my.model.db.greendao.ActiveHeartRateDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ActiveHeartRateDaoProxy {

    private ActiveHeartRateDao heartRateDao;

    public ActiveHeartRateDaoProxy(){
        heartRateDao = DaoManager.getInstance().getDaoSession().getActiveHeartRateDao();
    }


    public void insert(ActiveHeartRate heartRate){
        // A null record, or one whose average is zero or below, is dropped without writing a row.
        if (heartRate == null || heartRate.getAverage() <= 0){
            return;
        }
        // insertOrReplace overwrites a stored row with the same key instead of failing.
        heartRateDao.insertOrReplace(heartRate);
    }

    public List<ActiveHeartRate> getAll() {
        QueryBuilder<ActiveHeartRate> queryBuilder = heartRateDao.queryBuilder();
        queryBuilder.orderDesc(ActiveHeartRateDao.Properties.StartDate);
        return queryBuilder.build().list();
    }

    public void deleteAll() {
        heartRateDao.deleteAll();
    }

    public ActiveHeartRate getHeartRate(long id){
        QueryBuilder<ActiveHeartRate> queryBuilder = heartRateDao.queryBuilder();
        queryBuilder.where(ActiveHeartRateDao.Properties.Id.eq(id));

        List<ActiveHeartRate> heartRateList = queryBuilder.build().list();
        if (heartRateList == null || heartRateList.isEmpty()){
            return null;
        }

        return heartRateList.get(0);
    }

    public ActiveHeartRate getLastTimeHeartRate() {
        QueryBuilder<ActiveHeartRate> queryBuilder = heartRateDao.queryBuilder();
        queryBuilder.orderDesc(ActiveHeartRateDao.Properties.StartDate);
        // Limiting to one row after sorting by start date descending fetches only the most recent
        // record; an empty table gives null.
        queryBuilder.limit(1);

        List<ActiveHeartRate> heartRateList = queryBuilder.build().list();
        if (heartRateList == null || heartRateList.isEmpty()){
            return null;
        }

        return heartRateList.get(0);
    }
}
