package com.caltenex.band.my.contract;

import com.caltenex.band.my.view.component.segmentedview.SleepSegment;

import java.util.Date;
import java.util.List;

/**
 * Date, start and end are separate Date callbacks. Items arrive as SleepSegment from the
 * view component package.
 */
public interface SegmentView {
    void showSegmentDate(Date date);

    void showSegmentItems(List<SleepSegment> segmentedItemEntityList);

    void showSegmentStart(Date date);

    void showSegmentEnd(Date date);

    void onSegmentCleared();

    void showSegmentIndex(int position);
}
