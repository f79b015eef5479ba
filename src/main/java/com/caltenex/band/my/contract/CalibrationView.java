/*
 * Calibration callbacks: a day and night int pair, a start and end minute range, and start, stop
 * and reset events.
 */
package com.caltenex.band.my.contract;

public interface CalibrationView {
    void showCalibrationPair(int dayValue, int nightValue);

    void showCalibrationRange(int startMinute, int endMinute);

    void onCalibrationStart();

    void onCalibrationStop();

    void onCalibrationReset();
}
