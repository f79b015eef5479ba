/*
 * Loads one day's sleep record and shows its date, its total minutes, its start and end times and
 * its segments on the view set by setView. The date is always shown first. An empty record clears
 * the segment view and stops there. A record without usable detail still shows its total but no
 * times or segments. Start and end come from the first and last entries of the parsed detail list,
 * in list order.
 */
package com.caltenex.band.my.chart.sleep;

import android.text.TextUtils;

import com.caltenex.band.my.contract.SegmentView;
import com.caltenex.band.my.textformat.SleepFormatter;
import com.caltenex.band.my.model.SleepTimeDistributionModel;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.db.proxy.SleepDaoProxy;
import com.caltenex.band.my.util.JsonUtils;
import com.caltenex.band.my.view.component.segmentedview.SleepSegment;

import java.util.Date;
import java.util.List;

public class SleepDayLoader {

    private SegmentView view;

    public void clearView (){
        view = null;
    }

    public void load(Date date) {
        showDate(date);

        SleepDaoProxy sleepDao = SleepDaoProxy.getInstance();
        Sleep sleep = sleepDao.getSleep(date);
        // A missing record, or one with no deep or shallow minutes, clears the segments and
        // returns without showing a total.
        if (isSleepEmpty(sleep)) {
            showNoData();
            return;
        }

        int totalSleepTime = SleepFormatter.totalSleepMinutes(sleep);
        showValue(totalSleepTime);

        String sleepDetail = sleep.getDetail();
        // Without detail JSON, the total has been shown but no times or segments.
        if (TextUtils.isEmpty(sleepDetail)) {
            return;
        }

        SleepTimeDistributionModel sleepTimeDistributionModel = JsonUtils.fromJson(sleepDetail, SleepTimeDistributionModel.class);
        List<SleepTimeDistributionModel.DetailBean> sleepDetails = sleepTimeDistributionModel.getDetail();
        // A parsed detail with no entries likewise stops after the total.
        if (sleepDetails == null || sleepDetails.isEmpty()) {
            return;
        }

        // The start comes from the first entry's start and the end from the last entry's end,
        // taken in list order.
        String startDetailTime = sleepDetails.get(0).getStart();
        String endDetailTime = sleepDetails.get(sleepDetails.size() - 1).getEnd();
        showStartTime(startDetailTime);
        showEndTime(endDetailTime);

        showSegments(sleepDetails);
    }

    /**
     * REM is left out of this check, so deep 0, shallow 0 and rem 40 still count as empty. A null
     * part counts as 0.
     */
    private boolean isSleepEmpty(Sleep sleep) {
        return sleep == null || ((sleep.getDeep() == null ? 0 : sleep.getDeep())
                + (sleep.getShallow() == null ? 0 : sleep.getShallow())) == 0;
    }

    private void showStartTime(String startDetailTime) {
        Date startTime = SleepFormatter.parseTime(startDetailTime, true);
        // A time that SleepFormatter cannot turn into a Date is skipped, so that edge of the
        // segment bar is not updated.
        if (startTime == null) {
            return;
        }
        view.showSegmentStart(startTime);
    }

    private void showEndTime(String endDetailTime) {
        Date endTime = SleepFormatter.parseTime(endDetailTime, false);
        if (endTime == null) {
            return;
        }
        view.showSegmentEnd(endTime);
    }

    private void showSegments(List<SleepTimeDistributionModel.DetailBean> sleepDetails) {
        List<SleepSegment> segmentItems = SleepFormatter.toSegments(sleepDetails);
        view.showSegmentItems(segmentItems);
    }

    private void showValue(int totalSleepTime) {
        view.showSegmentIndex(totalSleepTime);
    }

    private void showDate(Date date) {
        view.showSegmentDate(date);
    }

    private void showNoData() {
        view.onSegmentCleared();
    }

    public void setView(SegmentView view) {
        this.view = view;
    }

    public void onStart() {

    }

    public void onStop() {
    }

}
