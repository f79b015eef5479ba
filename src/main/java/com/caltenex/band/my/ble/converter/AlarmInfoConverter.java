/*
 * Copies alarms field by field between the band's form and the database entity, in both
 * directions.
 */
package com.caltenex.band.my.ble.converter;

import com.caltenex.band.my.model.db.Alarm;
import com.caltenex.ble.conn.bean.CRPAlarmClockInfo;

/**
 * The band's alarms and the stored ones: id, hour, minute, repeat mask, switch and date.
 */
public class AlarmInfoConverter {

    public static Alarm convert(CRPAlarmClockInfo info) {
        // The first argument is left null; the band's own alarm id goes into the second.
        return new Alarm(null, info.getId(), info.getHour(), info.getMinute(), info.getRepeatMode(),
                info.isEnable(), info.getDate());
    }

    public static CRPAlarmClockInfo convert(Alarm alarm) {
        CRPAlarmClockInfo info = new CRPAlarmClockInfo();
        info.setId(alarm.getAlarm_id());
        info.setHour(alarm.getHour());
        info.setMinute(alarm.getMinute());
        // Nullable entity fields get band-side defaults here: a null repeat mask is sent as 0, and
        // a null switch sends the alarm disabled.
        info.setRepeatMode(alarm.getRepeat() == null ? 0 : alarm.getRepeat());
        info.setEnable(Boolean.TRUE.equals(alarm.getSwitchOn()));
        info.setDate(alarm.getDate());
        return info;
    }
}
