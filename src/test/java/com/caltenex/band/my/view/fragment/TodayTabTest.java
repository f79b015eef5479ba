package com.caltenex.band.my.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.TestState;
import com.caltenex.band.my.ble.manager.BandConnection;
import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.model.BandDataTypeModel;
import com.caltenex.band.my.model.band.provider.BandInfoManager;
import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.model.db.proxy.StepDaoProxy;
import com.caltenex.band.my.model.db.proxy.WaterIntakeDaoProxy;
import com.caltenex.band.my.view.activity.MainActivity;
import com.caltenex.ble.VirtualBand;
import com.caltenex.ble.conn.bean.CRPMeasurement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** The today tab: the add-band card, the cards' values, their taps, the water card. */
@RunWith(RobolectricTestRunner.class)
public class TodayTabTest {

    private MainActivity main;
    private RecyclerView cards;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
    }

    private void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        cards = main.findViewById(R.id.rcv_band_data);
        cards.measure(0, 0);
        cards.layout(0, 0, 720, 20000);
    }

    private View card(int type) {
        cards.layout(0, 0, 720, 20000);
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            if (cards.getAdapter().getItemViewType(i) == type) {
                return cards.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no card of type " + type);
    }

    private String text(int type, int id) {
        return ((TextView) card(type).findViewById(id)).getText().toString();
    }

    private static void store(int type, float[] values, float[] series) {
        BandManager.getInstance().store(new CRPMeasurement(type, new Date(), new Date(), 1, values, series));
    }

    private void bindBand() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        VirtualBand band = VirtualBand.inRange("C1:00:00:00:00:0A", "Band CA");
        BandInfoManager.saveBand(band.getAddress(), band.getName());
        BandConnection.connect(band.getAddress());
    }

    @Test
    public void withoutABandTheAddBandCardOpensTheScan() {
        open();
        card(1).findViewById(R.id.btn_add_band).performClick();
        assertEquals("com.caltenex.band.my.view.activity.BandScanActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStepRowWithoutItsCountShowsTheRingEmpty() {
        bindBand();
        StepDaoProxy.getInstance().insert(new Step(null, new Date(), null, 0f, 0f, 0, null, null));
        open();
        assertTrue(text(0, R.id.tv_goal_steps).length() > 0);
    }

    @Test
    public void cardsShowTheDaysValuesAndFollowTheirEvents() {
        bindBand();
        store(CRPMeasurement.STEPS, new float[]{8600, 6100, 310, 72}, new float[0]);
        store(CRPMeasurement.HEART_RATE, new float[]{72}, null);
        store(CRPMeasurement.BLOOD_OXYGEN, new float[]{97}, null);
        store(CRPMeasurement.BLOOD_PRESSURE, new float[]{118, 76}, null);
        store(CRPMeasurement.TEMPERATURE, new float[]{36.6f}, null);
        open();
        assertEquals("8,600", text(2, R.id.tv_date_first_part));
        assertEquals("6.10", text(2, R.id.tv_activity_distance));
        assertEquals("72", text(18, R.id.tv_date_first_part));
        assertEquals("97", text(5, R.id.tv_date_first_part));
        assertEquals("118/76", text(4, R.id.tv_date_first_part));
        assertEquals("36.6", text(21, R.id.tv_date_first_part));

        // a new reading posts its event, and its card follows
        store(CRPMeasurement.HEART_RATE, new float[]{81}, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("81", text(18, R.id.tv_date_first_part));

        // pull-to-refresh syncs what the band holds
        VirtualBand.find("C1:00:00:00:00:0A").addMeasurement(
                new CRPMeasurement(CRPMeasurement.BLOOD_OXYGEN, new Date(), null, 0, new float[]{95}, null));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BandTodayDataFragment) {
                ((BandTodayDataFragment) fragment).onRefresh();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("95", text(5, R.id.tv_date_first_part));
    }

    @Test
    public void aSyncOfTwoDaysLeavesTodaysCardsOnToday() {
        bindBand();
        store(CRPMeasurement.STEPS, new float[]{7321, 5000, 300, 60}, new float[0]);
        open();
        Date yesterday = new Date(System.currentTimeMillis() - 86400000L);
        BandManager.getInstance().store(new CRPMeasurement(CRPMeasurement.STEPS, yesterday, yesterday, 1,
                new float[]{11111, 8000, 450, 90}, new float[0]));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7,321", text(2, R.id.tv_date_first_part));
        assertEquals("7,321", text(0, R.id.tv_today_steps));
    }

    @Test
    public void aTapOnEachCardOpensItsScreen() {
        bindBand();
        store(CRPMeasurement.TRAINING, new float[]{49, 3200, 2500, 180}, new float[]{120, 140});
        open();
        Map<Integer, String> screens = new HashMap<>();
        screens.put(2, "BandStepStatisticsActivity");
        screens.put(3, "BandSleepStatisticsActivity");
        screens.put(19, "Band24HourHeartRateStatisticsActivity");
        screens.put(18, "BandOnceHeartRateStatisticsActivity");
        screens.put(16, "BandActivieHeartRateActivity");
        screens.put(5, "BandBoStatisticsActivity");
        screens.put(20, "BandTimingBoStatisticsActivity");
        screens.put(4, "BandBpStatisticsActivity");
        screens.put(21, "BandTempStatisticsActivity");
        screens.put(6, "BandEcgStatisticsActivity");
        screens.put(32, "BandRunStatisticsActivity");
        screens.put(49, "BandTrainingStatisticsActivity");
        for (Map.Entry<Integer, String> entry : screens.entrySet()) {
            card(entry.getKey()).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(entry.getValue(), intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        card(0).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void waterCupsAreAddedAndTheGoalScreenOpensOnceADay() {
        bindBand();
        open();
        int goal = new WaterIntakeDaoProxy().getTodayIntake().getGoalIntake();
        for (int cups = 1; cups <= goal + 1; cups++) {
            card(33).performClick();
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.iv_add).performClick();
            dialog.findViewById(R.id.tv_confirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(cups, (int) new WaterIntakeDaoProxy().getTodayIntake().getTodayIntake());
            assertEquals(String.valueOf(cups), text(33, R.id.tv_date_first_part));
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(cups == goal ? "WaterIntakeCompleteActivity" : null,
                    opened == null ? null : opened.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
    }
}
