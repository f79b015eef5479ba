/*
 * Heart-rate callbacks for a float series, a date and a single int value.
 */
package com.caltenex.band.my.contract;

import java.util.Date;
import java.util.List;

public interface HeartRateView {

    void showHeartRateSeries(List<Float> list);

    void showHeartRateDate(Date date);

    void showHeartRateValue(int heartRateValue);
}
