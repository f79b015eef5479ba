/*
 * Reads sleep figures from a Sleep record and falls back to its JSON detail when no stored value
 * exists. JsonUtils parses the detail into SleepTimeDistributionModel, a list of entries that each
 * hold a type, a total and a start time string. getSoberMinutes sums the totals of type 0 entries,
 * and getSleepStartHour takes the hour of the first entry.
 */
package com.caltenex.band.my.view.util;

import com.caltenex.band.my.model.SleepTimeDistributionModel;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.util.JsonUtils;

import java.util.List;

/**
 * 睡眠数据工具类
 */
public class SleepDataUtils {

    /**
     * A stored sober value wins. Otherwise the totals of type 0 detail entries are summed, and
     * unparseable detail or detail without a list gives 0.
     */
    public static int getSoberMinutes(Sleep sleep) {
        // The sleep argument must be non-null, because it is dereferenced immediately.
        Integer sober = sleep.getSober();
        int soberTime = 0;
        if (sober == null) {
            SleepTimeDistributionModel sleepDistributionModel
                    = JsonUtils.fromJson(sleep.getDetail(), SleepTimeDistributionModel.class);
            if (sleepDistributionModel == null || sleepDistributionModel.getDetail() == null) {
                return 0;
            }

            List<SleepTimeDistributionModel.DetailBean> sleepTimeDistributionModelList
                    = sleepDistributionModel.getDetail();

            for (SleepTimeDistributionModel.DetailBean detailBean : sleepTimeDistributionModelList) {
                // SleepScoreUtils.countDetailSegments counts these same type 0 entries as
                // awakenings.
                if (detailBean.getType() == 0) {
                    soberTime += detailBean.getTotal();
                }
            }
        } else {
            soberTime = sober;
        }

        return soberTime;
    }

    /**
     * Returns -1 when the detail does not parse or has no entries; otherwise "23:40" gives 23 and
     * "01:15" gives 1.
     */
    public static int getSleepStartHour(Sleep sleep) {
        SleepTimeDistributionModel sleepDistributionModel = JsonUtils.fromJson(sleep.getDetail(), SleepTimeDistributionModel.class);
        if (sleepDistributionModel == null) {
            return -1;
        }

        List<SleepTimeDistributionModel.DetailBean> sleepList = sleepDistributionModel.getDetail();
        if (sleepList == null || sleepList.size() == 0) {
            return -1;
        }

        // The first entry is taken as the start of sleep, so the list must be in time order; a
        // start whose text before the colon is not a number throws NumberFormatException.
        String startSleep = sleepList.get(0).getStart();
        String[] sleepSplit = startSleep.split(":");
        return Integer.parseInt(sleepSplit[0]);
    }

}
