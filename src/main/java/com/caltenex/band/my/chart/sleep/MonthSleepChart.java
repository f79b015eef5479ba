/*
 * Builds the month sleep trend. There is one deep slot and one shallow slot per day of the given
 * date's month, filled from that month's sleep records. The chosen day's total minutes are shown
 * as the single value.
 */
package com.caltenex.band.my.chart.sleep;

import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.db.proxy.SleepDaoProxy;
import com.caltenex.band.my.util.DateUtils2;

import java.util.Date;
import java.util.List;

public class MonthSleepChart extends SleepChartBase {

    @Override
    public void load(Date date) {
        showDate(date);
        float totalSleep;

        int monthDays = DateUtils2.getDaysInMonth(date);
        // The arrays are sized to the real month length, so a 30-day month gets 30 slots and a
        // slot for the 31st never exists.
        float[] deepSleep = new float[monthDays];
        float[] shallowSleep = new float[monthDays];

        SleepDaoProxy sleepDao = SleepDaoProxy.getInstance();
        List<Sleep> sleepList = sleepDao.getMonthSleep(date);
        for (Sleep sleep : sleepList) {
            if (sleep == null) {
                continue;
            }

            int index = dayIndex(sleep.getDate());
            // Any index at or past the month length is folded into the last slot. A later record
            // for the same day overwrites an earlier one.
            index = monthDays <= index ? monthDays - 1 : index;
            // A missing deep or shallow part counts as 0.
            deepSleep[index] = sleep.getDeep() == null ? 0 : sleep.getDeep();

            int rem = sleep.getRem() == null ? 0 : sleep.getRem();
            // REM minutes are stacked onto the shallow bar: rem 30 and shallow 150 store 180.
            int shallow = rem + (sleep.getShallow() == null ? 0 : sleep.getShallow());
            shallowSleep[index] = shallow;
        }
        showValues(deepSleep, shallowSleep);

        int index = dayIndex(date);
        // The given date's total is deep plus shallow-with-REM: deep 90 with that 180 gives 270,
        // cast to int minutes.
        totalSleep = deepSleep[index] + shallowSleep[index];
        showValue((int) totalSleep);
    }

    private int dayIndex(Date date) {
        return DateUtils2.getDayOfMonth(date) - 1;
    }
}
