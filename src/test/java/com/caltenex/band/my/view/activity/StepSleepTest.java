/*
 * Robolectric tests of the step and sleep statistics screens, their calendar histories, the
 * day/week/month pages their menu opens, and the sleep completion and score rules. `setUp` stores
 * two step readings and one night of sleep through BandManager, so every test reads the same data
 * from the database rather than from a band. `openDayFromCalendar` finds a calendar cell by its
 * day and completion text and returns the Intent its tap starts. `page` opens the statistics pages
 * from a screen's menu and returns one laid-out page. Each screen is built with `setup()`, and the
 * main looper is drained before its views are read.
 */
package com.caltenex.band.my.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.TestState;
import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.db.proxy.SleepDaoProxy;
import com.caltenex.band.my.view.activity.base.BaseCalendarHistoryActivity;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.util.SleepCompletionUtils;
import com.caltenex.band.my.view.util.SleepScoreUtils;
import com.caltenex.ble.conn.bean.CRPMeasurement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

/** Step and sleep statistics and their calendars, on a week in March 2026 (Sunday the 8th to Saturday the 14th). */
@RunWith(RobolectricTestRunner.class)
public class StepSleepTest {

    /**
     * Every stored reading and every lookup goes through this helper with the same second
     * argument, so a lookup by `day(n)` finds exactly what `setUp` stored for that day.
     */
    private static Date day(int dayOfMonth) {
        return TestState.march(dayOfMonth, 8);
    }

    /**
     * This is the sleep detail stored for `day(11)`. The values the tests expect from it (7 h 30,
     * 330 light, 120 restful, 30 awake, and the fall-asleep and wake-up times) are what the app
     * derives from this array.
     */
    private static final float[] NIGHT = {1380, 1440, 1, 0, 120, 2, 120, 150, 0, 150, 420, 1};

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        BandManager band = BandManager.getInstance();
        // The first value is shown as the day's steps (8600 becomes "8,600") and the second as its
        // distance (6100 becomes "6.10").
        band.store(new CRPMeasurement(CRPMeasurement.STEPS, day(11), null, 0, new float[]{8600, 6100, 310, 72}, new float[0]));
        // Day 9's 4000 steps appear as "50%" in the calendar test and as the reading the tapped
        // circle switches to.
        band.store(new CRPMeasurement(CRPMeasurement.STEPS, day(9), null, 0, new float[]{4000, 2800, 150, 30}, new float[0]));
        band.store(new CRPMeasurement(CRPMeasurement.SLEEP, day(11), null, 0, null, NIGHT));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }


    @Test
    public void stepStatisticsShowTheDayItsWeekAndADayTappedInIt() {
        Activity steps = Robolectric.buildActivity(BandStepStatisticsActivity.class,
                BandStepStatisticsActivity.newIntent(RuntimeEnvironment.getApplication(), day(11))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The step count is shown with a grouping separator.
        assertEquals("8,600", text(steps, R.id.tv_today_steps));
        assertEquals("6.10", text(steps, R.id.tv_activity_distance));
        CrpBarChart week = steps.findViewById(R.id.steps_bar_chart);
        // Sunday first: Monday the 9th and Wednesday the 11th
        assertEquals(4000f, week.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.5f);
        assertEquals(8600f, week.getData().getDataSetByIndex(0).getEntryForIndex(3).getY(), 0.5f);

        // the last seven days' circles end on the day shown; the 9th is two before
        RecyclerView days = TestState.laidOut(steps, R.id.rcv_last_week_activity_standard);
        // The adapter's last circle is the day shown (the 11th), so position count - 3 is the 9th.
        // Tapping it reloads the header with 4000.
        int count = days.getAdapter().getItemCount();
        days.findViewHolderForAdapterPosition(count - 3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4,000", text(steps, R.id.tv_today_steps));
    }

    static Intent openDayFromCalendar(Class<? extends BaseCalendarHistoryActivity> cls, int dayOfMonth, String completion) {
        // The calendar is opened on the requested day, so that day's month is the one displayed.
        Activity calendar = Robolectric.buildActivity(cls, BaseCalendarHistoryActivity.newIntent(RuntimeEnvironment.getApplication(), cls, day(dayOfMonth))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The calendar must be laid out first, because `findViewHolderForAdapterPosition` returns
        // null for positions that have no bound view.
        RecyclerView cells = TestState.laidOut(calendar, R.id.rcv_history_calendar);
        for (int i = 0; i < cells.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = cells.findViewHolderForAdapterPosition(i);
            // A cell's text is the day number, a newline and the completion, for example "9\n50%".
            // Holders that are null (not bound) are skipped.
            if (holder != null && ((TextView) holder.itemView).getText().toString().equals(dayOfMonth + "\n" + completion)) {
                holder.itemView.performClick();
                // This returns whatever the tap started. If nothing started, the null makes the
                // caller fail at `getComponent()`.
                return shadowOf(calendar).getNextStartedActivity();
            }
        }
        throw new AssertionError("no cell " + dayOfMonth + " at " + completion);
    }

    @Test
    public void stepCalendarShowsEachDaysCompletionAndOpensTheDay() {
        Intent intent = openDayFromCalendar(BandStepHistoryActivity.class, 9, "50%");
        assertEquals(BandStepStatisticsActivity.class.getName(), intent.getComponent().getClassName());
        Activity steps = Robolectric.buildActivity(BandStepStatisticsActivity.class, intent).setup().get();
        assertEquals("4,000", text(steps, R.id.tv_today_steps));
    }

    @Test
    public void sleepStatisticsAndCalendarShowTheNight() {
        Sleep night = SleepDaoProxy.getInstance().getSleep(day(11));
        // The expected percentage is taken from the stored night's completion, rounded to a whole
        // percent as the cell shows it, so the test follows the completion rule instead of a fixed
        // number.
        Intent intent = openDayFromCalendar(BandSleepHistoryActivity.class, 11,
                Math.round(night.getCompletion() * 100) + "%");
        assertEquals(BandSleepStatisticsActivity.class.getName(), intent.getComponent().getClassName());
        Activity sleep = Robolectric.buildActivity(BandSleepStatisticsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7", text(sleep, R.id.tv_sleep_time_hour));
        assertEquals("30", text(sleep, R.id.tv_sleep_time_minute));
        assertEquals("330", text(sleep, R.id.tv_sleep_light));
        assertEquals("120", text(sleep, R.id.tv_sleep_restful));
        assertEquals("30", text(sleep, R.id.tv_sleep_awake));
        // The quality field shows the score stored with the night, as plain text.
        assertEquals(String.valueOf(night.getScore()), text(sleep, R.id.tv_sleep_quality));
    }

    @Test
    public void aNightWithoutItsDeepPartOrDetailListStillShows() {
        // an older night: no deep part, no score, no awake minutes, and detail without its list
        SleepDaoProxy.getInstance().insert(new Sleep(null, day(10), null, 300, null, null, "{}", null, null));
        Activity sleep = Robolectric.buildActivity(BandSleepStatisticsActivity.class,
                BandSleepStatisticsActivity.newIntent(RuntimeEnvironment.getApplication(), day(10))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("300", text(sleep, R.id.tv_sleep_light));
        // The night has no awake minutes, yet the screen shows "0" rather than failing or leaving
        // the field empty.
        assertEquals("0", text(sleep, R.id.tv_sleep_awake));
        // its day, week and month pages and the calendar too
        assertEquals("5", ((TextView) page(sleep, 0).findViewById(R.id.tv_heart_rate_value)).getText().toString());
        // The month page only has to open without throwing.
        page(sleep, 2);
        // The error list is taken before the calendar is built, so RxJava errors raised on other
        // threads while it loads are caught.
        java.util.List<Throwable> errors = TestState.rxErrors();
        Robolectric.buildActivity(BandSleepHistoryActivity.class).setup();
        // This polls up to 20 times at 20 ms, draining the looper each time, and stops at the
        // first error. The whole wait is at most about 400 ms.
        for (int i = 0; i < 20 && errors.isEmpty(); i++) {
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000L);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(errors.toString(), errors.isEmpty());
    }

    /** The day, week and month pages that the screen's menu opens, laid out: the page at that index. */
    private static View page(Activity screen, int index) {
        // The menu item starts the statistics pages screen, and the Intent it started is handed to
        // `buildActivity`.
        shadowOf(screen).clickMenuItem(R.id.menu_statistics_pages);
        Activity pages = Robolectric.buildActivity(StatisticsPagesActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ViewPager pager = pages.findViewById(R.id.vp_statistics);
        // The page is selected and the looper drained, so its fragment has a view before
        // `getItem(index).getView()` reads it.
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    @Test
    public void dayWeekAndMonthPagesOpenFromTheStepAndSleepScreens() {
        Activity steps = Robolectric.buildActivity(BandStepStatisticsActivity.class,
                BandStepStatisticsActivity.newIntent(RuntimeEnvironment.getApplication(), day(11))).setup().get();
        CrpBarChart month = page(steps, 2).findViewById(R.id.steps_statistics_chart);
        // In the month chart, entry index is the day of the month minus one, so entry 8 is the 9th
        // with its 4000 steps.
        assertEquals(4000f, month.getData().getDataSetByIndex(0).getEntryForIndex(8).getY(), 0.5f);

        Activity sleep = Robolectric.buildActivity(BandSleepStatisticsActivity.class,
                BandSleepStatisticsActivity.newIntent(RuntimeEnvironment.getApplication(), day(11))).setup().get();
        View night = page(sleep, 0);
        // The night's start and end are shown in 12-hour form with AM/PM.
        assertEquals("11:00 PM", ((TextView) night.findViewById(R.id.tv_fall_asleep_time)).getText().toString());
        assertEquals("07:00 AM", ((TextView) night.findViewById(R.id.tv_wake_up_time)).getText().toString());
    }

    @Test
    public void theSleepRules() {
        Sleep night = SleepDaoProxy.getInstance().getSleep(day(11));
        // 7.5 h against the 8 h goal
        assertEquals(450f / 480f, SleepCompletionUtils.getSleepCompletion(night), 0.001f);
        // The same night scores higher with 12000 steps than with 0, so the day's steps feed into
        // the sleep score.
        int rested = SleepScoreUtils.calculateSleepScore(12000, night);
        int idle = SleepScoreUtils.calculateSleepScore(0, night);
        assertTrue(rested + " > " + idle, rested > idle);
        // An empty Sleep with no fields set scores 0 instead of throwing.
        assertEquals(0, SleepScoreUtils.calculateSleepScore(0, new Sleep()));
    }
}
