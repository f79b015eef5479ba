/*
 * Holds the heart-rate alarm setting in its greenDAO table. It is read as the row with the
 * smallest id, written by insert-or-replace or by a plain update, and removed by emptying the
 * table.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.HeartRateWarning;
import com.caltenex.band.my.model.db.greendao.HeartRateWarningDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class HeartRateWarningDaoProxy {

    /**
     * 默认的 id
     */
    public static final long DEFAULT_ID = 1L;
    /**
     * Bound once, from the DaoManager singleton session, when the proxy is created.
     */
    private HeartRateWarningDao dao = DaoManager.getInstance().getDaoSession().getHeartRateWarningDao();

    /**
     * 删除心率报警
     */
    public void delete() {
        dao.deleteAll();
    }

    public HeartRateWarning get() {
        QueryBuilder<HeartRateWarning> queryBuilder = dao.queryBuilder();
        queryBuilder.orderAsc(HeartRateWarningDao.Properties.Id);
        // With ascending id and limit 1, only one stored setting is ever returned; the result is
        // null before anything is saved.
        queryBuilder.limit(1);
        List<HeartRateWarning> list = queryBuilder.list();
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    public void insert(HeartRateWarning heartRateWarning) {
        dao.insertOrReplace(heartRateWarning);
    }

    public void update(HeartRateWarning heartRateWarning) {
        // update only rewrites an existing row, so the entity must carry an id already in the
        // table.
        dao.update(heartRateWarning);
    }
}
