/*
 * Heart-rate callbacks: zone minutes as int varargs, and a float series either alone or with a
 * date.
 */
package com.caltenex.band.my.contract;

import java.util.Date;
import java.util.List;

public interface HeartRateDataView {

    void showZoneMinutes(int... zones);

    void showHeartRateByDate(List<Float> heartRateList, Date date);

    void showHeartRateList(List<Float> heartRateList);
}
