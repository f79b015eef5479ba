/*
 * Mutable point on a run's path: latitude and longitude as doubles plus a long time stamp, all 0
 * until set. Nothing checks that latitude stays within ±90 or longitude within ±180.
 */
package com.caltenex.band.my.model;

/**
 * One point of a GPS run.
 */
public class RunLocationPoint {
    private double latitude;
    private double longitude;
    private long time;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
