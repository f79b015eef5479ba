/*
 * Shows today's water intake against a goal as a number, a progress bar and a hydration state with
 * an icon. refresh() and three bus events, for date change, goal change and intake change, all
 * call refreshData. refreshData rereads the stored record and redraws everything instead of
 * applying only the change.
 */
package com.caltenex.band.my.view.adapter.card;

import android.content.Context;
import android.text.format.DateUtils;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.event.DateChangedEvent;
import com.caltenex.band.my.event.GoalWaterIntakeChangeEvent;
import com.caltenex.band.my.event.TodayWaterIntakeChangeEvent;
import com.caltenex.band.my.model.db.WaterIntake;
import com.caltenex.band.my.model.db.proxy.WaterIntakeDaoProxy;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaterIntakeCard extends TimedDataItem {
    private ProgressBar progressBar;

    public WaterIntakeCard(Context context, BaseViewHolder holder) {
        super(context, holder);

        initViews();
    }

    private void initViews() {
        holder.setImageResource(R.id.iv_data_type, R.drawable.ic_data_water);
        holder.setText(R.id.tv_data_type, R.string.water_intake);
        holder.setText(R.id.tv_date_first_part_unit, R.string.cups);
        holder.setGone(R.id.tv_date_second_part, false);
        holder.setGone(R.id.tv_date_second_part_unit, false);
        progressBar = holder.getView(R.id.pb_water_intake);
    }

    private void updateGoal(int goal) {
        holder.setText(R.id.tv_goal_water_intake, String.valueOf(goal));
        // Called before updateIntake so the bar's maximum is already the goal when progress is
        // set.
        progressBar.setMax(goal);
    }

    private void updateIntake(int intake) {
        holder.setText(R.id.tv_date_first_part, String.valueOf(intake));
        progressBar.setProgress(intake);
        // The sync time is always now, because intake comes from local storage rather than a
        // measurement time.
        showSyncTime(new Date());
    }

    private void updateState(int goal, int todayIntake) {
        // A zero goal leaves the state text and icon as they were.
        if (goal == 0) {
            return;
        }

        int stateText = R.string.water_intake_dehydrated;
        int stateIcon = R.drawable.ic_data_water_2;

        if (goal <= todayIntake) {
            stateText = R.string.water_intake_hydrated;
            stateIcon = R.drawable.ic_data_water_3;
        } else if (goal / 2.0f <= todayIntake) {
            stateText = R.string.water_intake_average;
            stateIcon = R.drawable.ic_data_water_1;
        }

        holder.setText(R.id.tv_water_intake_state, stateText);
        holder.setImageResource(R.id.iv_water_intake, stateIcon);
    }

    private void refreshData() {
        WaterIntakeDaoProxy daoProxy = new WaterIntakeDaoProxy();
        WaterIntake waterIntake = daoProxy.getTodayIntake();

        int todayIntake = 0;
        // A stored record from an earlier day counts as 0 cups today, but its goal is still used.
        if (DateUtils.isToday(waterIntake.getDate().getTime())) {
            todayIntake = waterIntake.getTodayIntake();
        }
        int goal = waterIntake.getGoalIntake();

        updateGoal(goal);
        updateIntake(todayIntake);
        updateState(goal, todayIntake);
    }

    @Override
    public void refresh() {
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateChangedEvent(DateChangedEvent event) {
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoalWaterIntakeChangeEvent(GoalWaterIntakeChangeEvent event) {
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTodayWaterIntakeChangeEvent(TodayWaterIntakeChangeEvent event) {
        refreshData();
    }
}
