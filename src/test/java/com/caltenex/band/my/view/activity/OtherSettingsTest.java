/*
 * Checks the other-settings screen against a connected VirtualBand. Each test taps a row and
 * answers the list or wheel dialog that opens. It then checks up to three places: the setting the
 * band received, the value kept in a DAO proxy or provider, and the text shown again. setUp builds
 * the screen before registering the test on EventBus, and onEvent records the class of every
 * posted event so tests can see which change events were announced. The weather test also starts a
 * local BackendServer on a free port and polls the looper until the city search and the report
 * arrive.
 */
package com.caltenex.band.my.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.TestState;
import com.caltenex.band.my.ble.manager.BandConnection;
import com.caltenex.band.my.chartbind.PeriodTimeFormatter;
import com.caltenex.band.my.event.BandMeasurementSystemChangeEvent;
import com.caltenex.band.my.event.BandTimeSystemChangeEvent;
import com.caltenex.band.my.event.TemperatureUnitChangeEvent;
import com.caltenex.band.my.model.BandPeriodTimeModel;
import com.caltenex.band.my.model.band.provider.BandInfoManager;
import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.model.band.provider.BandWeatherTempSystemProvider;
import com.caltenex.band.my.model.db.proxy.DrinkWaterDaoProxy;
import com.caltenex.band.my.model.db.proxy.HandWashingDaoProxy;
import com.caltenex.band.my.model.db.proxy.HeartRateWarningDaoProxy;
import com.caltenex.band.my.model.db.proxy.LocationCityProxy;
import com.caltenex.band.my.view.component.wheelpicker.WheelPicker;
import com.caltenex.ble.VirtualBand;

import backend.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The band's other settings: kept, sent to the band and shown again; the weather from the backend. */
@RunWith(RobolectricTestRunner.class)
public class OtherSettingsTest {

    private VirtualBand band;
    private BandOtherSettingActivity screen;
    /**
     * Holds event classes rather than the events, so a test checks with contains(SomeEvent.class).
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * Subscribes to every posted type; only its class is kept.
     */
    @Subscribe
    public void onEvent(Object event) {
        events.add(event.getClass());
    }

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        band = VirtualBand.inRange("C1:00:00:00:00:0F", "Band CF");
        BandInfoManager.saveBand(band.getAddress(), band.getName());
        BandConnection.connect(band.getAddress());
        screen = Robolectric.buildActivity(BandOtherSettingActivity.class).setup().get();
        // Registered after the screen is built; the unregister in tearDown keeps the default
        // EventBus from holding this test once it ends.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Idles before the click so pending UI work has run, and after it so the dialog or band
     * setting the click triggers is in place before the next step.
     */
    private void tap(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog top() {
        // The dialog most recently shown, which each tap is expected to have opened.
        return ShadowDialog.getLatestDialog();
    }

    /** The list dialog on top: its item at that position. */
    private static void choose(int position) {
        RecyclerView items = ((MaterialDialog) top()).getRecyclerView();
        // Robolectric lays nothing out, so the list is measured and laid out at 1000 by 2000 by
        // hand; before that findViewHolderForAdapterPosition finds no holder and the click would
        // fail.
        items.measure(0, 0);
        items.layout(0, 0, 1000, 2000);
        items.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The wheel dialog on top: each wheel to its item, then Done. */
    private static void wheels(int[] ids, String... items) {
        Dialog dialog = top();
        // ids and items are paired by index, so items needs at least as many entries as ids; a
        // wheel with no item whose text matches keeps its current position.
        for (int i = 0; i < ids.length; i++) {
            WheelPicker wheel = dialog.findViewById(ids[i]);
            for (int j = 0; j < wheel.getData().size(); j++) {
                if (String.valueOf(wheel.getData().get(j)).equals(items[i])) {
                    wheel.setSelectedItemPosition(j);
                }
            }
        }
        // Done is pressed only after every wheel is set, so the dialog reports all of them
        // together.
        dialog.findViewById(R.id.tv_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void unitsAreKeptSentAndAnnounced() {
        // Position 1 in each of the three dialogs picks the second choice, sent to the band as 1
        // for the unit and time systems and true for fahrenheit.
        tap(R.id.measurement_system);
        choose(1);
        tap(R.id.time_system);
        choose(1);
        tap(R.id.temp_system);
        choose(1);
        assertTrue(BandUnitSystemProvider.isImperialSystem());
        assertEquals(1, band.getSetting("unit_system"));
        assertEquals(1, band.getSetting("time_system"));
        assertEquals(true, band.getSetting("fahrenheit"));
        assertTrue(events.contains(BandMeasurementSystemChangeEvent.class));
        assertTrue(events.contains(BandTimeSystemChangeEvent.class));
        assertTrue(events.contains(TemperatureUnitChangeEvent.class));
        assertEquals("Imperial", text(R.id.tv_measurement_system));
        assertEquals("°F", text(R.id.tv_weather_temp_system));
    }

    @Test
    public void displayAndRemindersAreKeptSentAndShownAgain() {
        tap(R.id.band_display_language);
        choose(2);
        assertEquals((byte) 2, band.getSetting("language"));
        tap(R.id.do_not_disturb);
        // 12-hour time: the AM/PM wheel sets the half of the day
        int[] time = {R.id.wp_time_hour, R.id.wp_time_minute, R.id.wp_time_a};
        // The two wheel dialogs come in turn, start then end; 11:00 PM is sent as 23:00 and 7:30
        // AM as 7:30, giving {23, 0, 7, 30}.
        wheels(time, "11", "0", "PM");
        wheels(time, "7", "30", "AM");
        assertArrayEquals(new int[]{23, 0, 7, 30}, (int[]) band.getSetting("do_not_disturb_period"));

        ((View) screen.findViewById(R.id.sbtn_drink_water)).performClick();
        // With the switch on, the count wheel is set to 6 and the period wheel to 90; the band
        // gets them as the fourth and fifth of five values, and the DAO keeps the count 6.
        tap(R.id.rl_drink_water_end_time);
        wheels(new int[]{R.id.wp_period}, "6");
        tap(R.id.rl_drink_water_period);
        wheels(new int[]{R.id.wp_period}, "90");
        assertArrayEquals(new int[]{1, 8, 0, 6, 90}, (int[]) band.getSetting("drink_water"));
        assertEquals(6, (int) new DrinkWaterDaoProxy().get().getCount());
        // the wheel opens on the value kept
        tap(R.id.rl_drink_water_end_time);
        WheelPicker count = top().findViewById(R.id.wp_period);
        assertEquals("6", String.valueOf(count.getData().get(count.getCurrentItemPosition())));

        // A fresh screen reads the kept values back: language position 2 as Español, the quiet
        // hours as 11:00 PM - 07:30 AM, the count as 6 times, and the reminder panel visible
        // because the switch was left on.
        BandOtherSettingActivity again = Robolectric.buildActivity(BandOtherSettingActivity.class).setup().get();
        assertEquals("Español", ((TextView) again.findViewById(R.id.tv_display_language)).getText().toString());
        assertEquals("11:00 PM - 07:30 AM", ((TextView) again.findViewById(R.id.tv_do_not_disturb)).getText().toString());
        assertEquals("6 times", ((TextView) again.findViewById(R.id.tv_drink_water_end_time)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_drink_water_remind).getVisibility());
    }

    @Test
    public void healthSettingsAreKeptAndSent() {
        ((View) screen.findViewById(R.id.sbtn_heart_rate_warning)).performClick();
        tap(R.id.rl_max_heart_rate);
        wheels(new int[]{R.id.wp_period}, "160");
        // Switched on with 160 as the limit, the band gets {1, 160}, the DAO keeps 160 and the
        // hint text carries it.
        assertArrayEquals(new int[]{1, 160}, (int[]) band.getSetting("heart_rate_warning"));
        assertEquals(160, (int) new HeartRateWarningDaoProxy().get().getMax());
        assertTrue(text(R.id.tv_heart_rate_warning_hint).contains("160"));
        // the hand-washing reminder's first switch: nothing stored before it
        ((View) screen.findViewById(R.id.sbtn_hand_washing)).performClick();
        // With no record stored before, the first switch sends 1 followed by 8, 0, 8, 60, none of
        // which the test set.
        assertArrayEquals(new int[]{1, 8, 0, 8, 60}, (int[]) band.getSetting("hand_washing"));
        assertTrue(new HandWashingDaoProxy().get().getEnable());

        tap(R.id.rl_timing_blood_oxygen);
        choose(2);
        assertEquals(2, band.getSetting("timing_blood_oxygen_mode"));
        ((View) screen.findViewById(R.id.sbtn_temp_timing_measure)).performClick();
        assertEquals(true, band.getSetting("temp_timing_measure"));

        ((View) screen.findViewById(R.id.sbtn_physiological_period)).performClick();
        tap(R.id.rl_physiological_cycle);
        wheels(new int[]{R.id.wp_period}, "30");
        // The band gets a long array whose first item is the cycle length, 30.
        long[] sent = (long[]) band.getSetting("physiological_period_info");
        assertEquals(30, sent[0]);
        assertEquals("30 days", text(R.id.tv_physiological_cycle));
    }

    @Test
    public void theWeatherOfTheChosenCityGoesToTheBand() throws Exception {
        int port;
        // Binding port 0 lets the system pick a free port; the socket is closed at once so the
        // server can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        BackendServer server = new BackendServer(port, new File("stubs/backend"), BackendServer.DEFAULT_SECRET).start();
        try {
            TestState.useServer(server.getUrl());
            ((View) screen.findViewById(R.id.sbtn_weather)).performClick();
            tap(R.id.location);
            Dialog dialog = top();
            ((EditText) dialog.findViewById(R.id.et_city_search)).setText("kong");
            RecyclerView results = dialog.findViewById(R.id.rcv_city_search);
            // The search answers off the main thread, so the loop sleeps and idles up to 50 times,
            // about five seconds, until the adapter has a row.
            for (int i = 0; i < 50 && (results.getAdapter() == null || results.getAdapter().getItemCount() == 0); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            results.measure(0, 0);
            results.layout(0, 0, 1000, 1000);
            View row = results.findViewHolderForAdapterPosition(0).itemView;
            // the keyword inside the name is the coloured part's end
            assertEquals("Hong Kong", ((TextView) row.findViewById(R.id.tv_city_search_name)).getText().toString());
            // The text after the name sits in a second view of the same row.
            assertEquals(", HK, CN", ((TextView) row.findViewById(R.id.tv_city_after_name)).getText().toString());
            row.performClick();
            assertEquals("Hong Kong, HK", new LocationCityProxy().get().getName());
            // The report is sent after the city is kept, so the band's setting is polled the same
            // way; items 0 and 2 carry the city and the sky.
            for (int i = 0; i < 50 && band.getSetting("weather_report") == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            Object[] report = (Object[]) band.getSetting("weather_report");
            assertEquals("Hong Kong, HK", report[0]);
            assertEquals("cloudy", report[2]);
        } finally {
            // Stopped in finally so a failed assertion never leaves the server running on the
            // port.
            server.stop();
        }

        // without the backend, the cities kept in the app
        tap(R.id.location);
        // Searched after the server stopped, the list comes from the cities kept in the app;
        // idleFor moves the looper's clock 100 ms each round so delayed work also comes due.
        Dialog offline = top();
        ((EditText) offline.findViewById(R.id.et_city_search)).setText("bei");
        RecyclerView local = offline.findViewById(R.id.rcv_city_search);
        for (int i = 0; i < 50 && (local.getAdapter() == null || local.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        local.measure(0, 0);
        local.layout(0, 0, 1000, 1000);
        assertEquals("北京", ((TextView) local.findViewHolderForAdapterPosition(0).itemView).getText().toString());
    }

    @Test
    public void theStateBarFollowsTheLink() {
        // Disconnecting shows the bar with the disconnected text; after reconnecting, the clock
        // moves a second before the bar is expected gone.
        BandConnection.disconnect();
        assertEquals(screen.getString(R.string.ble_state_disconnected), text(R.id.tv_bar_describe));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ble_state_bar).getVisibility());
        BandConnection.connect(band.getAddress());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, screen.findViewById(R.id.ble_state_bar).getVisibility());
    }

    @Test
    public void findBandAndResetReachTheBand() {
        tap(R.id.find_band);
        assertEquals(true, band.getSetting("find_band"));
        ((View) screen.findViewById(R.id.sbtn_music_player)).performClick();
        assertEquals(true, band.getSetting("music_player"));
        // Reset asks first; after its positive button both the band's music player setting and the
        // kept drink-water record are cleared.
        tap(R.id.rl_reset);
        ((MaterialDialog) top()).getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        assertNull(band.getSetting("music_player"));
        assertNull(new DrinkWaterDaoProxy().get());
    }

    @Test
    public void periodsTwelveHourTimesAndUnitRules() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        BandPeriodTimeModel period = new BandPeriodTimeModel();
        // Start and end both 22:00: mode 0 reads Close and mode 2 All day; an end of 21:59, one
        // minute before the start, covers the whole day, so mode 1 also reads All day.
        period.setStartHour(22);
        period.setEndHour(22);
        assertEquals("Close", PeriodTimeFormatter.getPeriodText(context, period, 0));
        assertEquals("All day", PeriodTimeFormatter.getPeriodText(context, period, 2));
        period.setEndHour(21);
        period.setEndMinute(59);
        assertEquals("All day", PeriodTimeFormatter.getPeriodText(context, period, 1));
        // Hour 0 in 12-hour time is written as 12 AM.
        assertEquals("12:05 AM", PeriodTimeFormatter.formatTime(context, 0, 5));
        BandWeatherTempSystemProvider.setFahrenheit(true);
        // 37 °C times 9/5 plus 32 gives 98.6 °F.
        assertEquals(98.6f, com.caltenex.band.my.view.util.TemperatureUtils.toFahrenheit(37f), 0.01f);
    }
}
