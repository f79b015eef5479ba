/*
 * Looks up a band function record by its name field and saves records by insert-or-replace.
 */
package com.caltenex.band.my.model.db.proxy;

import android.text.TextUtils;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.BandFunction;
import com.caltenex.band.my.model.db.greendao.BandFunctionDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class BandFunctionDaoProxy {

    private BandFunctionDao bandFunctionDao;

    public BandFunctionDaoProxy() {
        bandFunctionDao = DaoManager.getInstance().getDaoSession().getBandFunctionDao();
    }

    public void deleteAll() {
        bandFunctionDao.deleteAll();
    }

    public BandFunction get(String model) {
        // A null or empty model returns null before any query is built.
        if (TextUtils.isEmpty(model)) {
            return null;
        }

        QueryBuilder<BandFunction> queryBuilder = bandFunctionDao.queryBuilder();
        queryBuilder.where(BandFunctionDao.Properties.Name.eq(model));
        // Only one row is fetched; if several share the name, which one comes back depends on
        // database order, since none is set.
        queryBuilder.limit(1);

        List<BandFunction> bandFunctionList = queryBuilder.list();
        if (bandFunctionList != null && !bandFunctionList.isEmpty()) {
            return bandFunctionList.get(0);
        }

        return null;
    }

    public long save(BandFunction bandFunction) {
        // Returns the row id from insertOrReplace.
        return bandFunctionDao.insertOrReplace(bandFunction);
    }
}
