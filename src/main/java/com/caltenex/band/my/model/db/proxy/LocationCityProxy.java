/*
 * Keeps the located city in a greenDAO table. get returns the row with the largest id, or null
 * when there is none; insert adds or replaces by key; and update rewrites an existing row.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.LocationCity;
import com.caltenex.band.my.model.db.greendao.LocationCityDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class LocationCityProxy {

    private LocationCityDao locationCityDao;

    public LocationCityProxy() {
        locationCityDao = DaoManager.getInstance().getDaoSession().getLocationCityDao();
    }

    public LocationCity get() {
        QueryBuilder<LocationCity> queryBuilder = locationCityDao.queryBuilder();
        // Unlike the reminder proxies, this sorts by descending id, so limit 1 picks the row with
        // the highest id.
        queryBuilder.orderDesc(LocationCityDao.Properties.Id);
        queryBuilder.limit(1);
        List<LocationCity> locationCityList = queryBuilder.build().list();
        if (locationCityList != null && locationCityList.size() > 0) {
            return locationCityList.get(0);
        }
        return null;
    }

    public void insert(LocationCity locationCity) {
        locationCityDao.insertOrReplace(locationCity);
    }

    public void update(LocationCity locationCity) {
        locationCityDao.update(locationCity);
    }
}
