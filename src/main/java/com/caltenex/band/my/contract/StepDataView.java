package com.caltenex.band.my.contract;

import java.util.Date;
import java.util.List;

public interface StepDataView {

    /**
     * Varargs, so an empty array is possible and must be handled.
     */
    void showSelectedStepItems(int... itemValues);

    void showStepsByDate(List<Float> values, Date date);

    void showStepGoalValue(int stepGoal);

    void showStepDate(Date date);

}
