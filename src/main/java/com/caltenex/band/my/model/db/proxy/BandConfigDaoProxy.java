/*
 * Looks up, saves and deletes band configuration rows. Lookups match on broadcast name, optionally
 * together with firmware type, and keep only the first match through the private get(List), so
 * null comes back when nothing matches; delete matches on band id instead.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.BandConfig;
import com.caltenex.band.my.model.db.greendao.BandConfigDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import com.orhanobut.logger.Logger;

public class BandConfigDaoProxy {

    private BandConfigDao bandConfigDao;

    public BandConfigDaoProxy() {
        bandConfigDao = DaoManager.getInstance().getDaoSession().getBandConfigDao();
    }

    public void delete(int bandConfigId) {
        QueryBuilder<BandConfig> queryBuilder = bandConfigDao.queryBuilder();
        queryBuilder.where(BandConfigDao.Properties.BandId.eq(bandConfigId));

        // Every row with that band id is removed in one transaction; only the first is logged, and
        // nothing happens when none match.
        List<BandConfig> bandConfigList = queryBuilder.list();
        if (bandConfigList != null && !bandConfigList.isEmpty()) {
            Logger.d("delete band name: " + bandConfigList.get(0));
            bandConfigDao.deleteInTx(bandConfigList);
        }
    }

    public void deleteAll() {
        bandConfigDao.deleteAll();
    }

    public BandConfig get(String bandName) {
        return get(getBandConfigList(bandName));
    }

    public List<BandConfig> getAll() {
        QueryBuilder<BandConfig> queryBuilder = bandConfigDao.queryBuilder();
        return queryBuilder.build().list();
    }

    public List<BandConfig> getBandConfigList(String bandName) {
        QueryBuilder<BandConfig> queryBuilder = bandConfigDao.queryBuilder();
        queryBuilder.where(BandConfigDao.Properties.BroadcastName.eq(bandName));
        return queryBuilder.build().list();
    }

    public void save(BandConfig bandConfig) {
        // insertOrReplace overwrites a stored config with the same key.
        bandConfigDao.insertOrReplace(bandConfig);
    }

    public BandConfig get(String bandName, String firmwareType) {
        QueryBuilder<BandConfig> queryBuilder = bandConfigDao.queryBuilder();
        queryBuilder.where(BandConfigDao.Properties.BroadcastName.eq(bandName),
                BandConfigDao.Properties.FirmwareType.eq(firmwareType));

        // Both the name and the firmware type must match.
        return get(queryBuilder.build().list());
    }

    /**
     * A null or empty list gives null; otherwise the first element, in whatever order the query
     * returned, since no sorting is applied.
     */
    private BandConfig get(List<BandConfig> boundFirmwareTypeList) {
        if (boundFirmwareTypeList == null || boundFirmwareTypeList.isEmpty()) {
            return null;
        }

        return boundFirmwareTypeList.get(0);
    }
}
