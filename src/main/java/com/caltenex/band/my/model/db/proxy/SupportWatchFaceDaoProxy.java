/*
 * Stores the watch faces each band supports through a greenDAO DAO from DaoManager. The band's
 * broadcast name is looked up first, and insert reuses that row's id so each name keeps a single
 * row.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.SupportWatchFace;
import com.caltenex.band.my.model.db.greendao.SupportWatchFaceDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * The watch faces a band supports, one row per band, keyed by the band's broadcast name.
 */
public class SupportWatchFaceDaoProxy {

    private final SupportWatchFaceDao supportWatchFaceDao =
            DaoManager.getInstance().getDaoSession().getSupportWatchFaceDao();

    public SupportWatchFace get(String key) {
        QueryBuilder<SupportWatchFace> queryBuilder = supportWatchFaceDao.queryBuilder();
        // An exact match on the broadcast name. If several rows match, the first one returned is
        // used.
        queryBuilder.where(SupportWatchFaceDao.Properties.BroadcastName.eq(key));
        List<SupportWatchFace> list = queryBuilder.list();
        // Null means nothing is stored for this band yet.
        return list.isEmpty() ? null : list.get(0);
    }

    /** Replaces the row of the same key. */
    public void insert(SupportWatchFace supportWatchFace) {
        // Looks for a row already stored under the same broadcast name.
        SupportWatchFace old = get(supportWatchFace.getBroadcastName());
        if (old != null) {
            // Taking the stored id makes insertOrReplace overwrite that row. The argument is
            // changed in place.
            supportWatchFace.setId(old.getId());
        }
        supportWatchFaceDao.insertOrReplace(supportWatchFace);
    }
}
