/*
 * Stand-in for the band maker's SDK (com.caltenex.ble), a device these machines lack: an alarm of the band.
 */
package com.caltenex.ble.conn.bean;

import java.util.Date;

public class CRPAlarmClockInfo {

    private int id;
    private int hour;
    private int minute;
    private int repeatMode;
    private boolean enable;
    private Date date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
