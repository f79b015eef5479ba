/*
 * Reads and saves the user's sleep, step and water goals for the goals screen. Each save updates
 * the view first, stores the value, then posts a change event on the default EventBus. The step
 * goal is also sent to the band through BandManager. The view must be attached before any call,
 * because every method uses it directly.
 */
package com.caltenex.band.my.presenter;

import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.contract.GoalsView;
import com.caltenex.band.my.event.GoalWaterIntakeChangeEvent;
import com.caltenex.band.my.event.SleepGoalChangeEvent;
import com.caltenex.band.my.event.StepsGoalChangeEvent;
import com.caltenex.band.my.model.db.WaterIntake;
import com.caltenex.band.my.model.db.proxy.DrinkWaterDaoProxy;
import com.caltenex.band.my.model.db.proxy.WaterIntakeDaoProxy;
import com.caltenex.band.my.model.storage.SharedPreferencesHelper;
import com.caltenex.band.my.model.user.provider.UserGoalStepsProvider;
import com.caltenex.band.my.model.user.provider.UserSleepTimeProvider;

import org.greenrobot.eventbus.EventBus;

public class GoalsPresenter {

    private GoalsView goalsView;

    private WaterIntakeDaoProxy waterIntakeDao = new WaterIntakeDaoProxy();

    public void detachView() {
        goalsView = null;
    }

    public void loadSleepGoal() {
        float goalSleepTime = UserSleepTimeProvider.getGoalSleepTime();
        goalsView.showSleepGoal(goalSleepTime);
    }

    public void loadStepGoal() {
        int goalSteps = UserGoalStepsProvider.getUserGoalSteps();
        goalsView.showStepGoal(goalSteps);
    }

    public void loadWaterGoal() {
        // Today's water goal is shown only when DrinkWaterDaoProxy has no stored row. Otherwise
        // the view only gets hideWaterGoal.
        if (new DrinkWaterDaoProxy().get() == null) {
            // The goal comes from today's intake row, the same row that saveWaterGoal writes.
            WaterIntake todayIntake = waterIntakeDao.getTodayIntake();
            goalsView.showWaterGoal(todayIntake.getGoalIntake());
        } else {
            goalsView.hideWaterGoal();
        }
    }


    public void saveSleepGoal(float goal) {
        goalsView.showSleepGoal(goal);
        UserSleepTimeProvider.saveGoalSleepTime(goal);
        EventBus.getDefault().post(new SleepGoalChangeEvent(goal));
    }

    public void saveStepGoal(int goal) {
        goalsView.showStepGoal(goal);
        // The step goal is written straight to SharedPreferences under user_goal_steps, while the
        // sleep goal is saved through UserSleepTimeProvider.
        SharedPreferencesHelper.getInstance().putInt("user_goal_steps", goal);
        EventBus.getDefault().post(new StepsGoalChangeEvent(goal));
        // The band gets the goal last, after the local store and the event.
        BandManager.getInstance().setStepGoal(goal);
    }

    public void saveWaterGoal(int goal) {
        goalsView.showWaterGoal(goal);
        WaterIntake todayIntake = waterIntakeDao.getTodayIntake();
        // Only today's row changes. For example, saving 2000 sets that row's goal to 2000, writes
        // it back with insert and posts 2000 in the event.
        todayIntake.setGoalIntake(goal);
        waterIntakeDao.insert(todayIntake);
        EventBus.getDefault().post(new GoalWaterIntakeChangeEvent(goal));
    }

    public void attachView(GoalsView goalsView) {
        this.goalsView = goalsView;
    }


    public void onStart() {
    }

    public void onStop() {
    }


}
