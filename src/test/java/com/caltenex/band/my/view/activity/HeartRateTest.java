/*
 * Feeds heart-rate measurements in through BandManager.store, or through a connected virtual band,
 * and checks what the statistics, history, chart and training screens show. All readings fall on
 * days of one month built by TestState.march, and the zone checks assume the age 36 named in the
 * comments, giving zone thresholds of 92, 110, 129, 147 and 166 bpm. zoneRows reads a zone view's
 * minute counts by reflection, while Values and load() run a week or month chart with no screen
 * and keep the list it is handed.
 */
package com.caltenex.band.my.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.TestState;
import com.caltenex.band.my.ble.manager.BandConnection;
import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.chart.heartrate.HeartRateChartBase;
import com.caltenex.band.my.chart.heartrate.MonthHeartRateChart;
import com.caltenex.band.my.chart.heartrate.WeekHeartRateChart;
import com.caltenex.band.my.contract.HeartRateStatisticsView;
import com.caltenex.band.my.model.band.provider.BandInfoManager;
import com.caltenex.band.my.model.db.proxy.ActiveHeartRateDaoProxy;
import com.caltenex.band.my.util.ActivityTimeCalculator;
import com.caltenex.band.my.view.component.TrainingRangeAnalysisView;
import com.caltenex.band.my.view.component.chart.CrpLineChart;
import com.caltenex.ble.VirtualBand;
import com.caltenex.ble.conn.bean.CRPMeasurement;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;

/** Single, 24-hour, active and training heart rate, on days of March 2026. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateTest {

    private static Date day(int dayOfMonth, int hour) {
        return TestState.march(dayOfMonth, hour);
    }

    private static void store(int type, Date date, float[] values, float[] series) {
        // Every stored measurement ends one hour after it starts with an interval of 30; values
        // carries single readings or summary numbers, and series carries timed readings.
        BandManager.getInstance().store(new CRPMeasurement(type, date, new Date(date.getTime() + 3600000L), 30, values, series));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }


    @Before
    public void setUp() throws Exception {
        TestState.reset();
    }

    @Test
    public void singleReadingsShowTheLatestAndTheHistoryOpensOne() {
        store(CRPMeasurement.HEART_RATE, day(10, 9), new float[]{64}, null);
        store(CRPMeasurement.HEART_RATE, day(11, 9), new float[]{72}, null);
        Activity latest = Robolectric.buildActivity(BandOnceHeartRateStatisticsActivity.class).setup().get();
        // The statistics screen opens on the newest single reading.
        assertEquals("72", text(latest, R.id.tv_heart_rate_value));

        Activity history = Robolectric.buildActivity(BandOnceHeartRateHistoryActivity.class).setup().get();
        // Row 1 must be the older reading, 64, so the history lists the newest first and passes
        // the chosen reading on to the screen it starts.
        TestState.tapHistoryRow(history.getWindow().getDecorView(), 1);
        Intent opened = shadowOf(history).getNextStartedActivity();
        Activity chosen = Robolectric.buildActivity(BandOnceHeartRateStatisticsActivity.class, opened).setup().get();
        assertEquals("64", text(chosen, R.id.tv_heart_rate_value));
    }

    @Test
    public void aDayOfHeartRateShowsItsAverageAndZones() {
        // age 36: zones from 92, 110, 129, 147, 166 bpm; a value every 30 minutes
        store(CRPMeasurement.HEART_RATE_ALL_DAY, day(11, 0), null, new float[]{60, 100, 115, 0, 130, 150, 170});
        Activity screen = Robolectric.buildActivity(Band24HourHeartRateStatisticsActivity.class,
                Band24HourHeartRateStatisticsActivity.newIntent(RuntimeEnvironment.getApplication(), day(11, 0), 17)).setup().get();
        // The zero reading is left out: 60+100+115+130+150+170 is 725 over six readings, 120.8,
        // shown as 121; counting the zero would give 725 over seven, about 104.
        assertEquals("121 bpm", text(screen, R.id.tv_heart_rate_average));
        // 60 is under the first threshold and counts in no zone; 100, 115, 130, 150 and 170 land
        // one in each of the five zones, each worth one 30-minute step.
        assertEquals("30 / 30 / 30 / 30 / 30", text(screen, R.id.tv_heart_rate_zones));
    }

    @Test
    public void aSeriesSitsAtItsHoursOnTheDayCurve() {
        // from 08:00, a value every 5 minutes
        BandManager.getInstance().store(new CRPMeasurement(CRPMeasurement.HEART_RATE_ALL_DAY, day(11, 8), day(11, 9), 5,
                null, new float[]{70, 80, 90}));
        Activity screen = Robolectric.buildActivity(Band24HourHeartRateStatisticsActivity.class,
                Band24HourHeartRateStatisticsActivity.newIntent(RuntimeEnvironment.getApplication(), day(11, 0), 17)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CrpLineChart curve = screen.findViewById(R.id.heart_rate_chart);
        IDataSet points = curve.getData().getDataSetByIndex(0);
        // 288 points are the five-minute slots of a day, 24 times 12; 08:00 is slot 96, so the
        // series fills 96 to 98 and slot 95 stays 0.
        assertEquals(288, points.getEntryCount());
        assertEquals(0f, points.getEntryForIndex(95).getY(), 0f);
        assertEquals(70f, points.getEntryForIndex(96).getY(), 0f);
        assertEquals(90f, points.getEntryForIndex(98).getY(), 0f);
    }

    @Test
    public void theHistoryOpensADaysTwentyFourHourScreen() {
        store(CRPMeasurement.HEART_RATE_ALL_DAY, day(10, 0), null, new float[]{80, 90});
        store(CRPMeasurement.HEART_RATE_ALL_DAY, day(11, 0), null, new float[]{60});
        Activity screen = Robolectric.buildActivity(Band24HourHeartRateStatisticsActivity.class,
                Band24HourHeartRateStatisticsActivity.newIntent(RuntimeEnvironment.getApplication(), day(11, 0), 17)).setup().get();
        shadowOf(screen).clickMenuItem(R.id.menu_band_data_history);
        assertEquals(BandHeartRateHistoryActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Intent tenth = StepSleepTest.openDayFromCalendar(BandHeartRateHistoryActivity.class, 10, "100%");
        Activity opened = Robolectric.buildActivity(Band24HourHeartRateStatisticsActivity.class, tenth).setup().get();
        // The tenth's readings, 80 and 90, average 85.
        assertEquals("85 bpm", text(opened, R.id.tv_heart_rate_average));
    }

    /** The minutes the zone rows show: light, weight control, aerobic, anaerobic, maximum. */
    private static int[] zoneRows(Activity screen, int id) throws Exception {
        // Reads the view's private minutes array, in the zone order of the comment above.
        Field minutes = TrainingRangeAnalysisView.class.getDeclaredField("minutes");
        minutes.setAccessible(true);
        return (int[]) minutes.get(screen.findViewById(id));
    }

    /**
     * Test double for a chart's view that keeps only the list passed to showHeartRates.
     */
    private static final class Values implements HeartRateStatisticsView {
        List<Float> values;

        @Override
        public void showHeartRates(List<Float> heartRates) {
            values = heartRates;
        }

        @Override
        public void showStatisticsDate(Date date) {
        }

        @Override
        public void showAverageHeartRate(int averageHeartRate) {
        }
    }

    /**
     * Returns what the chart passed to showHeartRates during load, so it relies on load calling
     * back before it returns; null means it never did.
     */
    private static List<Float> load(HeartRateChartBase chart, Date date) {
        Values view = new Values();
        chart.setView(view);
        chart.load(date);
        return view.values;
    }

    @Test
    public void weekAndMonthAveragesSitOnTheirDay() {
        store(CRPMeasurement.HEART_RATE_ALL_DAY, day(9, 0), null, new float[]{70, 90});
        store(CRPMeasurement.HEART_RATE_ALL_DAY, day(31, 0), null, new float[]{66});
        List<Float> week = load(new WeekHeartRateChart(), day(11, 0));
        assertEquals(7, week.size());
        // The week of the 11th starts on Sunday the 8th, so the 9th is index 1, where 70 and 90
        // average 80.
        assertEquals(80f, week.get(1), 0.5f);
        List<Float> month = load(new MonthHeartRateChart(), day(11, 0));
        // Month entries are indexed by day minus one: the 9th at 8 and the 31st at 30.
        assertEquals(80f, month.get(8), 0.5f);
        assertEquals(66f, month.get(30), 0.5f);
        // These are 50, 60, 70, 80 and 90 % of 184, which is 220 minus 36: 92, 110.4, 128.8, 147.2
        // and 165.6.
        assertArrayEquals(new float[]{92, 110, 129, 147, 166}, ActivityTimeCalculator.getSegmentXValues(36), 0.5f);
    }

    @Test
    public void anActiveMeasurementFromTheBandIsStoredAndShown() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        VirtualBand band = VirtualBand.inRange("C1:00:00:00:00:0B", "Band CB");
        BandInfoManager.saveBand(band.getAddress(), band.getName());
        BandConnection.connect(band.getAddress());
        // The screen is already open when the band finishes, so the result must arrive through the
        // live connection and reach the running screen.
        Activity screen = Robolectric.buildActivity(BandActivieHeartRateActivity.class).setup().get();

        band.finishMeasurement(new CRPMeasurement(CRPMeasurement.ACTIVE_HEART_RATE, day(11, 18), day(11, 19), 1,
                null, new float[]{110, 130, 130, 150}));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, new ActiveHeartRateDaoProxy().getAll().size());
        // 110+130+130+150 is 520 over four readings, 130.
        assertEquals("130 bpm", text(screen, R.id.tv_average_heart_rate));
        // age 36: 110 in the weight-control zone, 130 aerobic (from 70 %), 150 anaerobic (from 80 %)
        assertArrayEquals(new int[]{0, 1, 2, 1, 0}, zoneRows(screen, R.id.heart_rate_range_analysis));
    }

    @Test
    public void aTrainingFromTheHistoryShowsItsNumbers() throws Exception {
        // The values carry the summary read below, 3200 steps and 2500 m shown as 2.50 km; series
        // 120 and 140 average 130 and put one reading each into the second and third zones.
        store(CRPMeasurement.TRAINING, day(11, 18), new float[]{49, 3200, 2500, 180}, new float[]{120, 140});
        Activity history = Robolectric.buildActivity(BandTrainingHistoryActivity.class).setup().get();
        TestState.tapHistoryRow(history.getWindow().getDecorView(), 0);
        Activity training = Robolectric.buildActivity(BandTrainingStatisticsActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        assertEquals("3200", text(training, R.id.tv_run_steps));
        assertEquals("2.50", text(training, R.id.tv_run_distance));
        // 60 matches the one-hour span that store() gives every measurement.
        assertEquals("60", text(training, R.id.tv_training_time));
        assertEquals("130", text(training, R.id.tv_run_average_heart_rate));
        assertArrayEquals(new int[]{0, 1, 1, 0, 0}, zoneRows(training, R.id.heart_rate_range_analysis));
        // This training shows the heart-rate block and hides the swim block.
        assertEquals(View.VISIBLE, training.findViewById(R.id.ll_run_heart_rate_statistics_view).getVisibility());
        assertEquals(View.GONE, training.findViewById(R.id.ll_swim_heart_rate_statistics_view).getVisibility());
    }
}
