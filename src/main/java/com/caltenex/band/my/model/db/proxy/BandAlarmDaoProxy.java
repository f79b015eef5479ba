/*
 * Keeps band alarms keyed by their alarm number, which is separate from the database id, and lists
 * them in ascending alarm number order.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.Alarm;
import com.caltenex.band.my.model.db.greendao.AlarmDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class BandAlarmDaoProxy {

    private AlarmDao alarmDao;

    public BandAlarmDaoProxy() {
        alarmDao = DaoManager.getInstance().getDaoSession().getAlarmDao();
    }

    public void deleteAll() {
        alarmDao.deleteAll();
    }

    public Alarm getAlarm(int alarmId) {
        QueryBuilder<Alarm> queryBuilder = alarmDao.queryBuilder();
        queryBuilder.where(AlarmDao.Properties.Alarm_id.eq(alarmId));

        // If several rows share the alarm number, the first one listed is used.
        List<Alarm> alarmList = queryBuilder.build().list();
        if (alarmList == null || alarmList.isEmpty()) {
            return null;
        } else {
            return alarmList.get(0);
        }
    }

    /**
     * Upserts by alarm number: when a row with the same alarm_id exists, its database id is copied
     * onto the given alarm so update overwrites that row; otherwise the alarm is inserted as new.
     */
    public void update(Alarm alarm) {
        Alarm alarmDB = getAlarm(alarm.getAlarm_id());
        if (alarmDB == null) {
            alarmDao.insert(alarm);
        } else {
            alarm.setId(alarmDB.getId());
            alarmDao.update(alarm);
        }
    }

    public List<Alarm> getAll() {
        QueryBuilder<Alarm> queryBuilder = alarmDao.queryBuilder();
        queryBuilder.orderAsc(AlarmDao.Properties.Alarm_id);
        return queryBuilder.build().list();
    }
}
