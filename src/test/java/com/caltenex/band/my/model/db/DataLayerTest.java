/*
 * Exercises the database proxies and helpers on a fresh database for each test; setUp() calls
 * TestState.reset() so that DaoManager and the proxies are rebuilt for the new application. Rows
 * come from small factories whose step counts encode their day and are read back through the
 * proxies' day, week, month and recent-rows queries. The tests also check per-day and per-key
 * replacement, the app-usage streak, saving today's and past steps, and the alarm repeat bit mask.
 */
package com.caltenex.band.my.model.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.caltenex.band.my.TestState;
import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.helper.AlarmHelper;
import com.caltenex.band.my.model.db.helper.StepSaveHelper;
import com.caltenex.band.my.model.db.proxy.AppUsageDaoProxy;
import com.caltenex.band.my.model.db.proxy.HeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.OnceTempDaoProxy;
import com.caltenex.band.my.model.db.proxy.SleepDaoProxy;
import com.caltenex.band.my.model.db.proxy.StepDaoProxy;
import com.caltenex.band.my.model.db.proxy.SupportWatchFaceDaoProxy;
import com.caltenex.band.my.util.DateUtils2;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @Before
    public void setUp() throws Exception {
        TestState.reset();
    }

    private static Date day(int month, int dayOfMonth) {
        // Months are passed 1-based and turned into Calendar's 0-based month; every day is at
        // 10:00 local time, well inside its day.
        return new GregorianCalendar(2026, month - 1, dayOfMonth, 10, 0).getTime();
    }

    private static Step step(Date date, int steps) {
        // Only the date and the step count matter to these tests; the other constructor arguments
        // stay zero or null.
        return new Step(null, date, steps, 0f, 0f, 0, null, null);
    }

    private static List<Integer> steps(List<Step> list) {
        List<Integer> result = new ArrayList<>();
        for (Step step : list) {
            result.add(step.getSteps());
        }
        return result;
    }

    @Test
    public void stepQueriesByDayWeekAndMonth() {
        StepDaoProxy proxy = StepDaoProxy.getInstance();
        int[][] days = {{11, 30}, {12, 12}, {12, 13}, {12, 16}, {12, 19}, {12, 20}};
        for (int[] d : days) {
            // Each row's step count is month × 100 + day, so day(12, 16) stores 1216 and a query
            // result reads back as the days it covers.
            proxy.insert(step(day(d[0], d[1]), d[0] * 100 + d[1]));
        }
        assertEquals(1216, (int) proxy.getStep(day(12, 16)).getSteps());
        // No row was stored for that day, so the lookup returns null.
        assertNull(proxy.getStep(day(12, 17)));
        // Sunday 13 to Saturday 19
        assertEquals(java.util.Arrays.asList(1213, 1216, 1219), steps(proxy.getWeekStepList(day(12, 16))));
        // The month list holds only the month-12 rows in date order and leaves out 1130.
        assertEquals(java.util.Arrays.asList(1212, 1213, 1216, 1219, 1220), steps(proxy.getMonthStepList(day(12, 1))));
        // The last two rows up to the given day, newest first.
        assertEquals(java.util.Arrays.asList(1220, 1219), steps(proxy.getPartStep(day(12, 20), 2)));
        // getAll()'s first row is 1130, which was both inserted first and dated earliest.
        assertEquals(1130, (int) proxy.getAll().get(0).getSteps());
    }

    @Test
    public void latestByIdAndOneRowPerDayOrKey() {
        OnceTempDaoProxy temps = new OnceTempDaoProxy();
        // insert returns the new row's id, used below to read that row back.
        long first = temps.insert(new OnceTemp(null, day(12, 15), 36.5f));
        temps.insert(new OnceTemp(null, day(12, 16), 37.8f));
        assertEquals(37.8f, temps.getLastOnceTemp().getTemp(), 0f);
        assertEquals(36.5f, temps.get(first).getTemp(), 0f);

        HeartRateDaoProxy heartRates = new HeartRateDaoProxy();
        heartRates.insert(new HeartRate(null, day(12, 16), 70, "[70.0]", 0, 0, 0, 0, 0));
        // A second heart rate on the same day replaces the first instead of adding a row.
        heartRates.insert(new HeartRate(null, day(12, 16), 75, "[75.0]", 0, 0, 0, 0, 0));
        assertEquals(1, heartRates.getAllHeartRate().size());
        assertEquals(75, (int) heartRates.getHeartRate(day(12, 16)).getAverage());

        SupportWatchFaceDaoProxy faces = new SupportWatchFaceDaoProxy();
        faces.insert(new SupportWatchFace(null, "BAND-1", 1, "1,2", null, null));
        // Watch faces are kept one row per band name, and the later insert for BAND-1 wins.
        faces.insert(new SupportWatchFace(null, "BAND-1", 7, "1,2", null, null));
        assertEquals(7, (int) faces.get("BAND-1").getWatchFaceId());
        assertEquals(1, DaoManager.getInstance().getDaoSession().getSupportWatchFaceDao().count());

        SleepDaoProxy sleeps = SleepDaoProxy.getInstance();
        for (int d = 10; d <= 14; d++) {
            // Each sleep's deep value is its day number, so the rows can be told apart.
            sleeps.insert(new Sleep(null, day(12, d), d, 0, 0, 0, null, 0, null));
        }
        List<Sleep> lastThree = sleeps.getPartSleep(day(12, 13), 3);
        assertEquals(3, lastThree.size());
        // The three rows up to day 13, with that day's row first.
        assertEquals(13, (int) lastThree.get(0).getDeep());
    }

    @Test
    public void usageStreakGrowsDailyKeepsOnTheSameDayAndResetsAfterAGap() {
        AppUsageDaoProxy proxy = new AppUsageDaoProxy();
        // insertOrReplace with id 1 writes the row the proxy reads: last used yesterday, with a
        // streak of 2.
        DaoManager.getInstance().getDaoSession().getAppUsageDao()
                .insertOrReplace(new AppUsage(1L, DateUtils2.addDays(new Date(), -1), 2));
        proxy.insert();
        // Yesterday's use makes today's insert grow the streak from 2 to 3; a second insert on the
        // same day leaves it at 3.
        assertEquals(3, (int) proxy.get().getUsage());
        proxy.insert();
        assertEquals(3, (int) proxy.get().getUsage());

        DaoManager.getInstance().getDaoSession().getAppUsageDao()
                .insertOrReplace(new AppUsage(1L, DateUtils2.addDays(new Date(), -2), 3));
        proxy.insert();
        assertEquals(1, (int) proxy.get().getUsage());
    }

    @Test
    public void stepSaveUpdatesTodayAndThePastDay() {
        StepSaveHelper helper = new StepSaveHelper();
        helper.saveTodayStep(step(new Date(), 100));
        helper.saveTodayStep(step(new Date(), 250));
        // savePastStep gets a null date and a day offset of 1; the assertions below expect the row
        // on yesterday, replaced in place by the second save.
        helper.savePastStep(1, step(null, 900));
        helper.savePastStep(1, step(null, 950));

        StepDaoProxy proxy = StepDaoProxy.getInstance();
        assertEquals(2, proxy.getAll().size());
        assertEquals(250, (int) proxy.getStep(new Date()).getSteps());
        assertEquals(950, (int) proxy.getStep(DateUtils2.addDays(new Date(), -1)).getSteps());
    }

    @Test
    public void alarmRepeatMaskBothWays() {
        AlarmHelper helper = new AlarmHelper();
        // Index 0 is Sunday, so Sunday sets bit 0 and Wednesday sets bit 3: 1 + 8 = 9, which is
        // 0b1001.
        boolean[] sundayAndWednesday = {true, false, false, true, false, false, false};
        assertEquals(0b1001, helper.formatAlarmRepeat(sundayAndWednesday));
        assertArrayEquals(sundayAndWednesday, helper.formatAlarmRepeatArray(0b1001));
        assertEquals("Sun Wed", helper.formatAlarmRepeat(RuntimeEnvironment.getApplication(), 0b1001));
        assertEquals("Once", helper.formatAlarmRepeat(RuntimeEnvironment.getApplication(), 0));
        // 0b0111110 sets bits 1 to 5, Monday to Friday, and formats as Weekdays, while 0 repeats
        // on no day and reads Once.
        assertEquals("Weekdays", helper.formatAlarmRepeat(RuntimeEnvironment.getApplication(), 0b0111110));
    }
}
