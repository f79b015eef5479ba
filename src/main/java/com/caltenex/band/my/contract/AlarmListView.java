/*
 * One callback that hands an implementer a list of Alarm records to display.
 */
package com.caltenex.band.my.contract;

import com.caltenex.band.my.model.db.Alarm;

import java.util.List;

public interface AlarmListView {

    void showAlarmList(List<Alarm> alarmList);
}
