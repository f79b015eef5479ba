package com.caltenex.band.my.contract;

import com.caltenex.band.my.model.BandDataTypeModel;

import java.util.List;

/**
 * The refresh switch and the training history's visibility are separate boolean callbacks.
 */
public interface DataTypeView {

    void showDataTypes(List<BandDataTypeModel> dataTypeList);

    void stopRefreshing();

    void addDataType(int dataType);

    void setRefreshEnabled(boolean enabled);

    void setTrainingHistoryVisible(boolean visible);

    void showWaterGoalReached();
}
