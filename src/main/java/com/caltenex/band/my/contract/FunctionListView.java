/*
 * Callbacks for the band function list, a name string, and one function's int state keyed by its
 * name string.
 */
package com.caltenex.band.my.contract;

import com.caltenex.band.my.model.BandFunctionModel;

import java.util.List;

public interface FunctionListView {
    void showFunctionList(List<BandFunctionModel> bandFunctionList);

    void showFunctionName(String nameValue);

    void showFunctionState(String functionName, int functionState);
}
