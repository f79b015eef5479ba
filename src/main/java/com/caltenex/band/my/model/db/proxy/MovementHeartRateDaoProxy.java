/*
 * Stores training sessions with their heart rates through a greenDAO DAO from DaoManager. Training
 * sessions are told apart by type and ordered by start time. insert returns the row id so the
 * session can be loaded again by id.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.MovementHeartRate;
import com.caltenex.band.my.model.db.greendao.MovementHeartRateDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Trainings with their heart rates.
 */
public class MovementHeartRateDaoProxy {

    private final MovementHeartRateDao movementHeartRateDao =
            DaoManager.getInstance().getDaoSession().getMovementHeartRateDao();

    /** The newest training of the type, or null. */
    public MovementHeartRate getLastTimeMovementHeartRate(int type) {
        QueryBuilder<MovementHeartRate> queryBuilder = movementHeartRateDao.queryBuilder();
        // The type filter is applied before sorting, so the newest session of that type is
        // returned even when another type is newer.
        queryBuilder.where(MovementHeartRateDao.Properties.Type.eq(type));
        queryBuilder.orderDesc(MovementHeartRateDao.Properties.StartTime);
        queryBuilder.limit(1);
        List<MovementHeartRate> list = queryBuilder.list();
        // Null when no session of this type has been stored.
        return list.isEmpty() ? null : list.get(0);
    }

    public MovementHeartRate getMovementHeartRate(long id) {
        // Loads by primary key and returns null when no row has the id.
        return movementHeartRateDao.load(id);
    }

    /** Newest first. */
    public List<MovementHeartRate> getAll() {
        QueryBuilder<MovementHeartRate> queryBuilder = movementHeartRateDao.queryBuilder();
        queryBuilder.orderDesc(MovementHeartRateDao.Properties.StartTime);
        return queryBuilder.list();
    }

    public long insert(MovementHeartRate movementHeartRate) {
        // Returns the assigned or existing row id. A session with a stored id replaces that row.
        return movementHeartRateDao.insertOrReplace(movementHeartRate);
    }
}
