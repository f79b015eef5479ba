package com.caltenex.band.my.contract;

import java.util.Date;
import java.util.List;

/**
 * The series holds boxed Floats, and unboxing a null element throws NullPointerException.
 */
public interface PressureDataView {

    void showPressureList(List<Float> pressureList);

    void showPressureDate(Date date);

    void showPressureValue(int stressIndexValue);
}
