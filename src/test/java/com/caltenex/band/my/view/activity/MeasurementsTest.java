/*
 * Drives the blood oxygen, blood pressure, temperature and ECG screens under Robolectric against a
 * connected VirtualBand. Each test first stores readings through BandManager with the store
 * helper. It then builds a statistics activity and reads text from the shown views. History tests
 * tap a row and either rebuild the statistics screen from the intent it started or check the
 * fragment swapped in. Measure buttons are checked by reading the band's measuring_ setting and
 * then finishing the measurement on the virtual band so the app receives a result.
 */
package com.caltenex.band.my.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.TestState;
import com.caltenex.band.my.ble.manager.BandConnection;
import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.data.parser.EcgDataParser;
import com.caltenex.band.my.model.band.provider.BandInfoManager;
import com.caltenex.band.my.model.band.provider.BandWeatherTempSystemProvider;
import com.caltenex.band.my.model.db.proxy.EcgDaoProxy;
import com.caltenex.band.my.model.db.TimingTemp;
import com.caltenex.band.my.model.db.proxy.OnceTempDaoProxy;
import com.caltenex.band.my.model.db.proxy.TimingTempDaoProxy;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.component.segmentedbar.SegmentedBarView;
import com.caltenex.band.my.view.util.SegmentedBarStyle;
import com.caltenex.band.my.view.fragment.BandEcgStatisticsFragment;
import com.caltenex.ble.VirtualBand;
import com.caltenex.ble.conn.bean.CRPMeasurement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Date;

/** Blood oxygen, blood pressure, temperature and ECG. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementsTest {

    /**
     * The band connected in setUp; tests read its settings to see what the app sent, and call
     * finishMeasurement on it to feed results back.
     */
    private VirtualBand band;

    private static Date day(int dayOfMonth, int hour) {
        return TestState.march(dayOfMonth, hour);
    }

    /**
     * Builds a CRPMeasurement with the same date for both date arguments and 1 in the fourth
     * place; values holds single readings and series holds a day's or an ECG's samples, with null
     * where the type has none.
     */
    private static void store(int type, Date date, float[] values, float[] series) {
        BandManager.getInstance().store(new CRPMeasurement(type, date, date, 1, values, series));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Idles the main looper first so queued fragment transactions and posted UI updates have run;
     * without it the top fragment could still be the previous one or have no view yet.
     */
    private static View top(BaseActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((Fragment) activity.getTopFragment()).getView();
    }


    @Before
    public void setUp() throws Exception {
        // Shared state is reset before anything else, then the shadowed default adapter is
        // enabled, and the band is saved in BandInfoManager before connect so every test starts
        // with the same linked band.
        TestState.reset();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        band = VirtualBand.inRange("C1:00:00:00:00:0C", "Band CC");
        BandInfoManager.saveBand(band.getAddress(), band.getName());
        BandConnection.connect(band.getAddress());
    }

    @Test
    public void bloodOxygenShowsTheReadingItsZoneAndWeekAndTheHistoryOpensOne() {
        store(CRPMeasurement.BLOOD_OXYGEN, day(9, 9), new float[]{88}, null);
        store(CRPMeasurement.BLOOD_OXYGEN, day(11, 9), new float[]{97}, null);
        // Built without an intent, the statistics screen is expected to show the latest reading,
        // the 97 from the 11th rather than the 88 from the 9th.
        Activity latest = Robolectric.buildActivity(BandBoStatisticsActivity.class).setup().get();
        View root = latest.getWindow().getDecorView();
        assertEquals("97", text(root, R.id.tv_bo));
        CrpBarChart week = latest.findViewById(R.id.bo_bar_chart);
        // Entry 1 of the first data set is expected to hold the 9th's 88, compared within 0.5.
        assertEquals(88f, week.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.5f);
        // the bar shows the reading above 90 %
        assertEquals(7f, ((SegmentedBarView) latest.findViewById(R.id.bo_segment_bar)).getValue(), 0f);

        Activity history = Robolectric.buildActivity(BandBoHistoryActivity.class).setup().get();
        // Row 1 of the history is the older reading, 88; the statistics activity is rebuilt from
        // the intent that row started, so it shows the chosen reading instead of the latest.
        TestState.tapHistoryRow(history.getWindow().getDecorView(), 1);
        Activity chosen = Robolectric.buildActivity(BandBoStatisticsActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        assertEquals("88", text(chosen.getWindow().getDecorView(), R.id.tv_bo));
        assertEquals(-2f, ((SegmentedBarView) chosen.findViewById(R.id.bo_segment_bar)).getValue(), 0f);
    }

    @Test
    public void theAllDayBloodOxygenPageShowsTodaysAverage() {
        // Today's series has a zero between 96 and 98: the average 97 is (96 + 98) / 2 and the
        // minimum is 96, so the zero is left out of both; counted in, they would be about 64.7 and
        // 0.
        store(CRPMeasurement.BLOOD_OXYGEN_ALL_DAY, new Date(), null, new float[]{96, 0, 98});
        BaseActivity screen = Robolectric.buildActivity(BandTimingBoStatisticsActivity.class).setup().get();
        assertEquals("97", text(top(screen), R.id.tv_date_first_part));
        assertEquals("96", text(top(screen), R.id.tv_min_bo));
    }

    @Test
    public void bloodPressureShowsTheLatestAndTheHistoryOpensOne() {
        // The later reading, 118/76 on the 11th, is shown first; after the history menu, row 1
        // brings the 10th's 131/85 into the same activity.
        store(CRPMeasurement.BLOOD_PRESSURE, day(10, 9), new float[]{131, 85}, null);
        store(CRPMeasurement.BLOOD_PRESSURE, day(11, 9), new float[]{118, 76}, null);
        BaseActivity screen = Robolectric.buildActivity(BandBpStatisticsActivity.class).setup().get();
        assertEquals("118/76", text(top(screen), R.id.tv_blood_pressure));
        shadowOf(screen).clickMenuItem(R.id.menu_band_data_history);
        TestState.tapHistoryRow(top(screen), 1);
        assertEquals("131/85", text(top(screen), R.id.tv_blood_pressure));
    }

    @Test
    public void temperatureShowsTheDayInTheBandsUnitAndMeasuresOnTheBand() {
        // Fahrenheit is set before the screen is built, so every figure comes out in °F: 37 °C
        // gives 98.6, the series' top 37.5 gives 99.5 and its bottom 36.5 gives 97.7.
        BandWeatherTempSystemProvider.setFahrenheit(true);
        store(CRPMeasurement.TEMPERATURE_ALL_DAY, new Date(), null, new float[]{36.5f, 37f, 37.5f});
        store(CRPMeasurement.TEMPERATURE, new Date(), new float[]{37f}, null);
        Activity screen = Robolectric.buildActivity(BandTempStatisticsActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        assertEquals("98.6", text(root, R.id.tv_date_first_part));
        assertEquals("99.5", text(root, R.id.tv_highest_temperature));
        assertEquals("97.7", text(root, R.id.tv_lowest_temperature));
        // the chart's top is 41 °C in °F, fraction kept
        assertEquals(105.8f, ((CrpBarChart) screen.findViewById(R.id.temp_chart)).getAxisLeft().getAxisMaximum(), 0.01f);
        SegmentedBarView fever = screen.findViewById(R.id.temp_segmentedbar);

        // The click only sends the request, seen as measuring_ plus the type being true; the
        // result arrives when the virtual band finishes, and the looper is idled so the app can
        // store and show it.
        root.findViewById(R.id.btn_measure_once_temp).performClick();
        assertEquals(true, band.getSetting("measuring_" + CRPMeasurement.TEMPERATURE));
        band.finishMeasurement(new CRPMeasurement(CRPMeasurement.TEMPERATURE, new Date(), null, 0, new float[]{38.5f}, null));
        shadowOf(Looper.getMainLooper()).idle();
        // The stored value stays in °C at 38.5 while the screen shows 101.3 °F.
        assertEquals(38.5f, new OnceTempDaoProxy().getLastOnceTemp().getTemp(), 0.01f);
        assertEquals("101.3", text(root, R.id.tv_date_first_part));
        // 38.5 °C in the moderate-fever band, whose bounds are in °F too
        float[] bands = SegmentedBarStyle.getSegmentValues();
        // bands[3] and bands[4] bound one segment; the value must fall inside it, lower bound
        // included.
        assertTrue(bands[3] <= fever.getValue() && fever.getValue() < bands[4]);
    }

    @Test
    public void aDayWithoutReadingsAndAWeekDayWithoutAverageStillShow() {
        // the band's day came with no readings; yesterday's record has no average
        store(CRPMeasurement.TEMPERATURE_ALL_DAY, new Date(), null, new float[0]);
        // Yesterday's TimingTemp carries a series but null in the three fields before it; with
        // today's series also empty, the week chart still builds and is expected to hold a single
        // entry.
        new TimingTempDaoProxy().insert(new TimingTemp(null, DateUtils2.addDays(new Date(), -1), null, null, null, "[36.6]"));
        Activity screen = Robolectric.buildActivity(BandTempStatisticsActivity.class).setup().get();
        assertEquals(1, ((CrpBarChart) screen.findViewById(R.id.temp_chart)).getData().getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void anEcgFromTheBandIsStoredShownAndOpenedFromTheHistory() throws Exception {
        // with one ECG stored, its statistics open the measure screen for another
        store(CRPMeasurement.ECG, day(10, 9), new float[]{65, 250}, new float[]{0, 5, -5});
        // The 65 shown as average heart rate is the first of the stored ECG's values.
        BaseActivity last = Robolectric.buildActivity(BandEcgStatisticsActivity.class).setup().get();
        assertEquals("65", text(top(last), R.id.tv_ecg_average_heart_rate));
        top(last).findViewById(R.id.btn_ecg_measure).performClick();
        // The measure screen is rebuilt from the intent the statistics screen started.
        BaseActivity measure = Robolectric.buildActivity(BandEcgMesaureActivity.class,
                shadowOf(last).getNextStartedActivity()).setup().get();
        top(measure).findViewById(R.id.btn_ecg_start).performClick();
        assertEquals(true, band.getSetting("measuring_" + CRPMeasurement.ECG));
        float[] samples = {0, 10, 40, 120, 300, 80, -60, -20, 0};
        // Finishing on the band is expected to replace the measure screen's top fragment with the
        // statistics fragment, now showing the new 72.
        band.finishMeasurement(new CRPMeasurement(CRPMeasurement.ECG, new Date(), null, 0, new float[]{72, 250}, samples));
        assertTrue(measure.getTopFragment() instanceof BandEcgStatisticsFragment);
        assertEquals("72", text(top(measure), R.id.tv_ecg_average_heart_rate));

        // the samples are kept in a file and read back as they were
        String path = new EcgDaoProxy().getLastTimeEcg().getPath();
        // The nine samples are read back from the file path kept in the last ECG record, with -60
        // at index 6 unchanged.
        assertEquals(samples.length, new EcgDataParser().parse(path).length);
        assertEquals(-60, new EcgDataParser().parse(path)[6]);
        File other = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ecg/other.ecg");
        EcgDataParser.write(other, new float[]{1.6f, -2.4f});
        // 1.6 written comes back as 2, so stored samples are rounded rather than cut down to 1.
        assertEquals(2, new EcgDataParser().parse(other.getPath())[0]);

        BaseActivity statistics = Robolectric.buildActivity(BandEcgStatisticsActivity.class).setup().get();
        shadowOf(statistics).clickMenuItem(R.id.menu_band_data_history);
        // History row 0 opens the statistics fragment, and clicking its ECG view starts
        // BandEcgResultActivity.
        TestState.tapHistoryRow(top(statistics), 0);
        assertSame(BandEcgStatisticsFragment.class, statistics.getTopFragment().getClass());
        top(statistics).findViewById(R.id.ecgview).performClick();
        assertEquals(BandEcgResultActivity.class.getName(),
                shadowOf(statistics).getNextStartedActivity().getComponent().getClassName());
    }
}
