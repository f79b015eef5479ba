package com.caltenex.band.my.contract;

import com.caltenex.band.my.model.BandDataTypeModel;

import java.util.List;

/**
 * Enabled state and visibility are separate boolean callbacks.
 */
public interface DataTypeView {

    void showDataTypes(List<BandDataTypeModel> dataTypeList);

    void showDataEmpty();

    void showDataCount(int listCount);

    void showDataEnabled(boolean enabled);

    void setDataVisible(boolean checked);

    void onDataRefresh();
}
