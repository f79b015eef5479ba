/*
 * Drives the user home screen: it fills a UserSettingView with the settings list, today's date,
 * app usage, the step and sleep goals and the achievement medals, and reacts on the main thread to
 * EventBus events for band sleep and step data and goal changes. Band events compare the data's
 * completion against 1 and record a per-day Achievement through the DAO proxy, so the achievement
 * notice is shown once per kind per day. The presenter subscribes in its constructor and
 * unsubscribes in detachView; attachView must run before any event arrives, since most view calls
 * do not check for null.
 */
package com.caltenex.band.my.presenter;

import android.content.Context;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.contract.UserSettingView;
import com.caltenex.band.my.model.UserSettingModel;
import com.caltenex.band.my.model.db.Achievement;
import com.caltenex.band.my.model.db.AppUsage;
import com.caltenex.band.my.model.db.proxy.AchievementDaoProxy;
import com.caltenex.band.my.model.db.proxy.AppUsageDaoProxy;
import com.caltenex.band.my.model.user.provider.UserGoalStepsProvider;
import com.caltenex.band.my.model.user.provider.UserSleepTimeProvider;
import com.caltenex.band.my.event.SleepChangeEvent;
import com.caltenex.band.my.event.SleepGoalChangeEvent;
import com.caltenex.band.my.event.StepChangeEvent;
import com.caltenex.band.my.event.StepsGoalChangeEvent;
import com.caltenex.band.my.view.util.DecimalFormatUtils;
import com.caltenex.band.my.view.util.FloatFormatUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户主页 Presenter.
 */

public class UserHomePresenter {
    private UserSettingView view;
    /**
     * Read for today's record by the event handlers, loadStepsGoal and showStepsGoal; updated
     * records are written back with insert.
     */
    private AchievementDaoProxy achievementDao = new AchievementDaoProxy();
    private AppUsageDaoProxy appUsageDao;

    public UserHomePresenter() {
        appUsageDao = new AppUsageDaoProxy();
        // Subscribes at construction, before any view is attached, so events can arrive between
        // this line and attachView.
        EventBus.getDefault().register(this);
    }

    public void onStart() {

    }

    public void onStop() {
    }

    /**
     * Also unregisters, and attachView does not register again, so a detached presenter no longer
     * receives goal or band events.
     */
    public void detachView() {
        view = null;
        EventBus.getDefault().unregister(this);
    }

    public void attachView(UserSettingView view) {
        this.view = view;
    }

    /**
     * Builds one settings row: the name resolved from the string resource and the icon as a
     * Picasso request for the drawable, left for whoever displays the row to run.
     */
    private UserSettingModel createSettingModel(Context context, int titleResId, int iconResId, UserSettingModel.SettingType type) {
        UserSettingModel model = new UserSettingModel();
        model.setName(context.getString(titleResId));
        model.setIcon(Picasso.get().load(iconResId));
        model.setType(type);
        return model;
    }

    public void checkAppUsage() {
        AppUsage appUsage = appUsageDao.get();
        // With no stored usage record the value checked and shown is 1.
        int usage = 1;
        if (appUsage != null) {
            usage = appUsage.getUsage();
        }

        // When the usage is achieved, its medal is shown. The value text below is shown either
        // way.
        if (appUsageDao.isAchieved(usage)) {
            view.showAppUsageMedal();
        }

        view.showAppUsage(String.valueOf(usage));
    }

    public void loadSleepGoal() {
        float sleepGoal = UserSleepTimeProvider.getGoalSleepTime();
        showSleepGoal(sleepGoal);
    }

    /**
     * showStepsGoal already re-shows the sleep medal when today's sleep is achieved, and the check
     * below does the same for the steps medal, so both medals follow today's record after loading.
     */
    public void loadStepsGoal() {
        int goalSteps = UserGoalStepsProvider.getUserGoalSteps();
        showStepsGoal(goalSteps);

        Achievement achievement = achievementDao.getTodayAchievement();
        if (achievementDao.isStepsAchieved(achievement)) {
            refreshStepsView();
        }
    }

    public void showTodayDate(Context context) {
        Calendar calendar = Calendar.getInstance();
        Date todayDate = new Date();
        calendar.setTime(todayDate);

        // Month and weekday names are always English, whatever the device locale, while the
        // sentence around them comes from the today_date resource.
        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.ENGLISH);
        String weekOfDay = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH);
        //1-based
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        String dayOfMonthSuffix;
        // Ordinal suffix by day: 1, 21 and 31 give st, 2 and 22 give nd, 3 and 23 give rd, and
        // every other day, including 11, 12 and 13, gives th, so 22 becomes 22nd and 12 becomes
        // 12th.
        switch (dayOfMonth) {
            case 1:
            case 21:
            case 31:
                dayOfMonthSuffix = "st";
                break;
            case 2:
            case 22:
                dayOfMonthSuffix = "nd";
                break;
            case 3:
            case 23:
                dayOfMonthSuffix = "rd";
                break;
            default:
                dayOfMonthSuffix = "th";
                break;
        }
        String date = context.getString(R.string.today_date, weekOfDay, month, dayOfMonth, dayOfMonthSuffix);
        view.showTodayDate(date);
    }

    /**
     * 加载列表数据.
     *
     * @param context Context.
     */
    public void loadSettingList(Context context) {
        List<UserSettingModel> settingList = new ArrayList<>();
        settingList.add(createSettingModel(context, R.string.profile,
                R.drawable.ic_user_profile, UserSettingModel.SettingType.USER_INFO));
        settingList.add(createSettingModel(context, R.string.goal_step_setting,
                R.drawable.ic_user_goals, UserSettingModel.SettingType.GOAL_STEPS));
        settingList.add(createSettingModel(context, R.string.user_guidance,
                R.drawable.ic_user_guidance, UserSettingModel.SettingType.USER_GUIDANCE));
        settingList.add(createSettingModel(context, R.string.about,
                R.drawable.ic_user_about, UserSettingModel.SettingType.ABOUT));

        // Only this method and refreshSleepView guard against a missing view.
        if (view != null) {
            view.showSettingList(settingList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBandSleepChanged(SleepChangeEvent event) {
        // A completion of 1 or more counts as reaching the goal; 1.0 passes, while 0.99 returns
        // without any view change.
        if (!isCompleted(event.getSleep().getCompletion())) {
            return;
        }

        // The sleep medal is refreshed on every completed event, before the duplicate check, so it
        // shows even when the achievement was already recorded.
        refreshSleepView();

        Achievement achievement = achievementDao.getTodayAchievement();
        if (achievementDao.isSleepAchieved(achievement)) {
            //重复收到数据，不做提醒.
            return;
        }

        // The achievement notice and the stored flag follow only the first completed sleep event
        // of the day; later ones stop at the check above.
        notifyAchievementChanged();

        //更新 Achievement 数据
        achievement.setSleep(true);
        achievementDao.insert(achievement);
    }

    private boolean isCompleted(float completion) {
        return 1 <= completion;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBandStepChanged(StepChangeEvent event) {
        // Same rule as for sleep: a completion below 1 is ignored.
        if (!isCompleted(event.getStep().getCompletion())) {
            return;
        }

        refreshStepsView();

        // Today's record decides whether this is the first completed steps event; only then is the
        // notice shown and the steps flag saved with insert.
        Achievement achievement = achievementDao.getTodayAchievement();
        if (achievementDao.isStepsAchieved(achievement)) {
            return;
        }

        notifyAchievementChanged();

        //更新 Achievement 数据
        achievement.setSteps(true);
        achievementDao.insert(achievement);
    }

    /**
     * 刷新睡眠数据.
     */
    private void refreshSleepView() {
        if (view != null) {
            view.showSleepMedal();
        }
    }

    /**
     * 刷新运动数据.
     */
    private void refreshStepsView() {
        view.showStepsMedal();
    }

    private void notifyAchievementChanged() {
        view.showAchievement();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoalSleepChangeEvent(SleepGoalChangeEvent event) {
        // Goal changes made elsewhere update the shown goal straight from the event value, without
        // reading the provider again.
        showSleepGoal(event.getGoalSleepTime());
    }

    private void showSleepGoal(float minute) {
        view.showSleepGoal(FloatFormatUtils.formatFloat(minute));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoalStepsChangeEvent(StepsGoalChangeEvent event) {
        showStepsGoal(event.getGoalSteps());
    }

    private void showStepsGoal(int goalSteps) {
        // The goal is turned into text with the ###,### grouping pattern before being shown.
        String goalStepString = DecimalFormatUtils.formatWithPattern(goalSteps, "###,###");
        view.showStepsGoal(goalStepString);

        // Each time a steps goal is shown, the sleep medal is also re-shown if today's sleep is
        // already recorded as achieved.
        Achievement achievement = achievementDao.getTodayAchievement();
        if (achievementDao.isSleepAchieved(achievement)) {
            refreshSleepView();
        }
    }

}
