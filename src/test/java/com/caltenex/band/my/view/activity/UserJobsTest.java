/*
 * Robolectric tests of day-in-a-row usage counting, the profile editor, unit conversion, the Me
 * tab, goal settings and the goal-reached animation. A virtual band is connected, so settings the
 * app sends can be read back from it. Before each test, RxJava's computation scheduler is replaced
 * by one TestScheduler, so delayed work runs only when a test advances `timers`. `tearDown` resets
 * the plugins so the swap does not carry into other test classes. The helpers `next`, `showMeTab`
 * and `pick` drain the main looper around each action, because their results are posted to it
 * rather than delivered at once.
 */
package com.caltenex.band.my.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.TestState;
import com.caltenex.band.my.ble.manager.BandConnection;
import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.band.provider.BandInfoManager;
import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.model.db.AppUsage;
import com.caltenex.band.my.model.db.proxy.AppUsageDaoProxy;
import com.caltenex.band.my.model.db.proxy.WaterIntakeDaoProxy;
import com.caltenex.band.my.model.storage.SharedPreferencesHelper;
import com.caltenex.band.my.model.user.provider.UserGoalStepsProvider;
import com.caltenex.band.my.model.user.provider.UserHeightProvider;
import com.caltenex.band.my.model.user.provider.UserStepLengthProvider;
import com.caltenex.band.my.model.user.provider.UserWeightProvider;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.component.wheelpicker.WheelPicker;
import com.caltenex.ble.VirtualBand;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** First run, the profile, the Me tab, goals and the goal-reached screens. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    /**
     * Every computation-scheduler timer fires only when a test calls `advanceTimeBy` on this
     * scheduler. The 1 s and 3 s steps below are what release the splash hand-off and the
     * achievement.
     */
    private final TestScheduler timers = new TestScheduler();
    private VirtualBand band;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        // The handler is installed after `TestState.reset()` so the reset cannot undo it. It
        // returns the same instance for every scheduler it is given.
        RxJavaPlugins.setComputationSchedulerHandler(s -> timers);
        // Bluetooth is reported as enabled before the band is saved and connected below.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        band = VirtualBand.inRange("C1:00:00:00:00:09", "Band C9");
        BandInfoManager.saveBand(band.getAddress(), band.getName());
        BandConnection.connect(band.getAddress());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static Intent next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // This returns null when nothing was started, which the once-only achievement check relies
        // on.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void showMeTab(MainActivity main) {
        ((android.view.ViewGroup) main.findViewById(R.id.ll_main_tab)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the wheel's item with that text in the dialog on top, then Done. */
    private static void pick(int wheelId, String item) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelPicker wheel = dialog.findViewById(wheelId);
        // Every item whose text matches is selected, so the last match wins. If nothing matches,
        // the wheel keeps its position and Done still commits it.
        for (int i = 0; i < wheel.getData().size(); i++) {
            if (String.valueOf(wheel.getData().get(i)).equals(item)) {
                wheel.setSelectedItemPosition(i);
            }
        }
        dialog.findViewById(R.id.tv_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theThirdDayInARowShowsTheUsageAchievementOnce() {
        // Yesterday is stored with a usage of 2. Opening the app today makes it 3, as asserted
        // below, which is the third day in a row.
        DaoManager.getInstance().getDaoSession().getAppUsageDao()
                .insert(new AppUsage(null, DateUtils2.addDays(new Date(), -1), 2));
        // Clearing the first-open flag sends the splash to the main screen instead of the profile.
        SharedPreferencesHelper.getInstance().putBoolean("first_open_app", false);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash's delay runs on the computation scheduler, so it hands off only once this
        // second is advanced.
        timers.advanceTimeBy(1, TimeUnit.SECONDS);
        Intent main = next(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(3, (int) new AppUsageDaoProxy().get().getUsage());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        // The achievement screen starts only after 3 s of scheduler time on the main screen.
        timers.advanceTimeBy(3, TimeUnit.SECONDS);
        assertEquals(AchievedAnimateActivity.class.getName(), next(controller.get()).getComponent().getClassName());
        showMeTab(controller.get());
        assertEquals("3", ((TextView) controller.get().findViewById(R.id.tv_app_usage)).getText().toString());

        // After a pause and resume, another 3 s starts nothing, so the achievement appears once
        // and not on every resume.
        controller.pause().resume();
        timers.advanceTimeBy(3, TimeUnit.SECONDS);
        assertNull(next(controller.get()));
    }

    @Test
    public void leavingTheMainScreenBeforeTheAchievementShowsDropsIt() {
        DaoManager.getInstance().getDaoSession().getAppUsageDao()
                .insert(new AppUsage(null, DateUtils2.addDays(new Date(), -1), 2));
        // `insert()` records today's use. Together with yesterday's 2, the count reaches the third
        // day that would show the achievement.
        new AppUsageDaoProxy().insert();
        List<Throwable> errors = TestState.rxErrors();
        // The main screen is destroyed before the 3 s timer fires. Advancing the timer afterwards
        // must raise no RxJava error.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        timers.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(errors.toString(), errors.isEmpty());
    }

    @Test
    public void profileChoicesAreKeptShownAndSentToTheBand() {
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        RecyclerView list = profile.findViewById(R.id.rcv_user_info);
        // The list is measured and laid out by hand so that its view holders exist for clicking.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1600);
        // rows after the header: age, gender, height, weight, step length
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Position 3 is height: the header is at 0, age at 1, gender at 2.
        pick(R.id.wp_user_info, "180");

        assertEquals(180, UserHeightProvider.getUserHeightCm());
        // Picking a height also updates the step length, to 75 cm for 180 cm.
        assertEquals(75, UserStepLengthProvider.getUserStepLengthCm());
        // In the array sent to the band, index 0 holds the height and index 4 the step length.
        int[] sent = (int[]) band.getSetting("user_info");
        assertEquals(180, sent[0]);
        assertEquals(75, sent[4]);
        // Laying the list out again rebinds the row, so its new text can be read.
        list.layout(0, 0, 720, 1600);
        assertEquals("180 cm", ((TextView) list.findViewHolderForAdapterPosition(3).itemView
                .findViewById(R.id.tv_user_info_content)).getText().toString());

        // Up leaves the profile for the main screen
        shadowOf(profile).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), next(profile).getComponent().getClassName());
    }

    @Test
    public void unitRulesConvertHeightWeightAndStepLength() {
        int imperial = BandUnitSystemProvider.IMPERIAL;
        // 5 ft 11 in, as the two wheels hand it over
        UserHeightProvider.setUserHeight(imperial, UserHeightProvider.getHeightList(imperial).indexOf("5") * 12 + 11);
        assertEquals(180, UserHeightProvider.getUserHeightCm());
        UserWeightProvider.setUserWeight(imperial, UserWeightProvider.getWeightList(imperial).indexOf("176"));
        // 176 lb × 0.4536 ≈ 79.8 kg.
        assertEquals(79.8, UserWeightProvider.getUserWeightKg(), 0.05);
        BandUnitSystemProvider.setBandUnitSystem(imperial);
        // Once the band unit is imperial, the getters return the values in imperial form: 71 in
        // and 176 lb.
        assertEquals(71, UserHeightProvider.getUserHeight());
        assertEquals(176, UserWeightProvider.getUserWeight());
        UserStepLengthProvider.updateUserStepLength(imperial, 160);
        assertEquals(66, UserStepLengthProvider.getUserStepLengthCm());
    }

    @Test
    public void meTabRowsOpenWhatTheyName() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        showMeTab(main);
        RecyclerView rows = main.findViewById(R.id.rcv_user_setting);
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 2000);
        // One entry is recorded per row. It is the short class name of the screen the row started,
        // or the Intent's action when the Intent names no component.
        String[] opened = new String[rows.getAdapter().getItemCount()];
        for (int i = 0; i < opened.length; i++) {
            rows.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent intent = next(main);
            opened[i] = intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getAction();
        }
        assertEquals("UserInfoActivity,GoalsActivity,WebActivity,AboutUsActivity",
                String.join(",", opened).replace("com.caltenex.band.my.view.activity.", ""));
    }

    @Test
    public void goalsAreKeptSentAndTheCupCountIsACount() {
        GoalsActivity goals = Robolectric.buildActivity(GoalsActivity.class).setup().get();
        goals.findViewById(R.id.rl_goal_steps).performClick();
        pick(R.id.wp_period, "10000");
        assertEquals(10000, UserGoalStepsProvider.getUserGoalSteps());
        // The step goal is both kept and sent to the band under "goal_steps".
        assertEquals(10000, band.getSetting("goal_steps"));

        goals.findViewById(R.id.rl_goal_water_intake).performClick();
        pick(R.id.wp_period, "10");
        // The water goal is kept as a plain number of cups, and its label begins with that number
        // followed by a space.
        assertEquals(10, (int) new WaterIntakeDaoProxy().getTodayIntake().getGoalIntake());
        assertTrue(((TextView) goals.findViewById(R.id.tv_goal_water_intake)).getText().toString().startsWith("10 "));
    }

    @Test
    public void goalReachedScreenPlaysItsFramesAndATapClosesIt() {
        Activity achieved = Robolectric.buildActivity(AchievedAnimateActivity.class).setup().get();
        ImageView frame = achieved.findViewById(R.id.iv_achieved);
        Object first = frame.getBackground();
        // Advancing 700 ms lets the frame animation change the image's background.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        assertTrue(first != frame.getBackground());
        frame.performClick();
        assertTrue(achieved.isFinishing());
    }
}
