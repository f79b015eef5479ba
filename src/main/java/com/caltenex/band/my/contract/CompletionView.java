/*
 * One callback that hands the view a calendar history completion model.
 */
package com.caltenex.band.my.contract;

import com.caltenex.band.my.model.CalendarHistoryCompletionModel;

public interface CompletionView {
    void showCompletionHistory(CalendarHistoryCompletionModel historyModel);
}
