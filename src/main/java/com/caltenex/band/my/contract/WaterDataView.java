package com.caltenex.band.my.contract;

import java.util.Date;
import java.util.List;

/**
 * Records are boxed Floats, and the count arrives separately as an int.
 */
public interface WaterDataView {
    void onWaterSaved();

    void showWaterDate(Date date);

    void showWaterRecords(List<Float> list);

    void showWaterCount(int amount);
}
