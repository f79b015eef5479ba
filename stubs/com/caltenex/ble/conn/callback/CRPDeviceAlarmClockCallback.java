/*
 * Stand-in for the band maker's SDK (com.caltenex.ble), a device these machines lack: receives the band's alarms.
 */
package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPAlarmClockInfo;

import java.util.List;

public interface CRPDeviceAlarmClockCallback {
    void onAlarmClock(List<CRPAlarmClockInfo> alarms);
}
