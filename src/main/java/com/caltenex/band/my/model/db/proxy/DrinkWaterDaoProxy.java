/*
 * Stores the drink-water reminder settings in a greenDAO table that is read as a single row: get
 * returns the row with the lowest id, or null. update either inserts or rewrites, depending on
 * whether the entity already has an id, and delete clears the table. A default setting can also be
 * built in memory without touching the database.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.DrinkWater;
import com.caltenex.band.my.model.db.greendao.DrinkWaterDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DrinkWaterDaoProxy {
    private DrinkWaterDao dao = DaoManager.getInstance().getDaoSession().getDrinkWaterDao();

    /**
     * 获取喝水提醒的默认值
     */
    private DrinkWater getDefaultDrinkWater() {
        // Defaults: period 60, count 8, start time 8:00, reminder disabled.
        DrinkWater drinkWater = new DrinkWater();
        drinkWater.setPeriod(60);
        Integer defalutValue = 8;
        drinkWater.setCount(defalutValue);
        drinkWater.setEnable(false);
        drinkWater.setStartHour(defalutValue);
        drinkWater.setStartMinute(0);
        return drinkWater;
    }

    /**
     * 删除喝水提醒
     */
    public void delete() {
        dao.deleteAll();
    }

    /**
     * 获取喝水提醒
     */
    public DrinkWater get() {
        QueryBuilder<DrinkWater> queryBuilder = dao.queryBuilder();
        queryBuilder.orderAsc(DrinkWaterDao.Properties.Id);
        // Ascending id with limit 1 reads only the oldest row, so any further rows are ignored
        // here.
        queryBuilder.limit(1);
        List<DrinkWater> drinkWaterList = queryBuilder.list();
        if (drinkWaterList != null && !drinkWaterList.isEmpty()) {
            return drinkWaterList.get(0);
        }
        return null;
    }

    /**
     * 插入喝水提醒
     */
    public void insert(DrinkWater drinkWater) {
        dao.insertOrReplace(drinkWater);
    }

    /**
     * 更新程db
     *
     * @param drinkWater DrinkWater
     */
    public void update(DrinkWater drinkWater) {
        // A null id means the entity was never stored, so it goes through insertOrReplace;
        // otherwise dao.update rewrites the row with that id.
        if (drinkWater.getId() == null) {
            //新增
            insert(drinkWater);
        } else {
            //更新
            dao.update(drinkWater);
        }
    }
}
