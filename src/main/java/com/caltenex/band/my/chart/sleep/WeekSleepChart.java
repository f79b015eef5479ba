/*
 * Builds the week sleep trend. Seven deep slots and seven shallow slots are filled from the week's
 * sleep records for the given date. The chosen day's total minutes are shown as the single value.
 */
package com.caltenex.band.my.chart.sleep;

import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.db.proxy.SleepDaoProxy;
import com.caltenex.band.my.util.DateUtils2;

import java.util.Date;
import java.util.List;

public class WeekSleepChart extends SleepChartBase {

    @Override
    public void load(Date date) {
        showDate(date);
        float totalSleep;

        int weekDays = 7;
        float[] deepSleep = new float[weekDays];
        float[] shallowSleep = new float[weekDays];

        SleepDaoProxy sleepDao = SleepDaoProxy.getInstance();
        List<Sleep> sleepList = sleepDao.getWeekSleep(date);
        for (Sleep sleep : sleepList) {
            if (sleep == null) {
                continue;
            }

            int index = dayIndex(sleep.getDate());
            // Any index at or past 7 is folded into slot 6. A later record for the same weekday
            // overwrites an earlier one.
            index = weekDays <= index ? weekDays - 1 : index;
            // A missing deep or shallow part counts as 0.
            deepSleep[index] = sleep.getDeep() == null ? 0 : sleep.getDeep();

            int rem = sleep.getRem() == null ? 0 : sleep.getRem();
            // REM minutes are stacked onto the shallow bar: rem 20 and shallow 200 store 220.
            int shallow = rem + (sleep.getShallow() == null ? 0 : sleep.getShallow());
            shallowSleep[index] = shallow;
        }
        showValues(deepSleep, shallowSleep);

        int index = dayIndex(date);
        // The given date's total is deep plus shallow-with-REM: deep 60 with that 220 gives 280,
        // cast to int minutes. A weekday with no record shows 0.
        totalSleep = deepSleep[index] + shallowSleep[index];
        showValue((int) totalSleep);

    }

    private int dayIndex(Date date) {
        return DateUtils2.getDayOfWeek(date) - 1;
    }
}
