/*
 * Shows the user's step, sleep and water-intake goals and lets each one be changed through a
 * picker dialog. On create it binds the views, attaches the presenter, and asks it for all three
 * goals; the presenter answers through the GoalsView callbacks, which format the values into the
 * rows. A tap on a row builds a list of choices from a provider, preselects the current one, and
 * passes the chosen value to the presenter to save. The presenter may also hide the water row
 * entirely.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.presenter.GoalsPresenter;
import com.caltenex.band.my.model.user.provider.DrinkWaterReminderProvider;
import com.caltenex.band.my.model.user.provider.UserGoalStepsProvider;
import com.caltenex.band.my.model.user.provider.UserSleepTimeProvider;
import com.caltenex.band.my.contract.GoalsView;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.component.dialog.GoalsSelectDialog;
import com.caltenex.band.my.view.util.DecimalFormatUtils;
import com.caltenex.band.my.view.util.FloatFormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 目标
 */

public class GoalsActivity extends BaseActivity implements GoalsView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_goal_sleep)
    TextView tvGoalSleep;
    @BindView(R.id.tv_goal_steps)
    TextView tvGoalSteps;
    @BindView(R.id.tv_goal_water_intake)
    TextView tvGoalWaterIntake;
    @BindView(R.id.rl_goal_water_intake)
    RelativeLayout rlGoalWaterIntake;

    /**
     * Attached in onCreate and detached in onDestroy; its onStart and onStop follow resume and
     * pause.
     */
    private GoalsPresenter presenter = new GoalsPresenter();
    /**
     * Starts at 8 cups and picks the dialog's preselected position until showWaterGoal delivers the
     * stored count.
     */
    private int drinkWaterCount = 8;


    public static Intent createIntent(Context context) {
        return new Intent(context, GoalsActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goals);
        ButterKnife.bind(this);
        // Views are bound before the presenter is attached, so any callback it makes can already
        // reach the TextViews.
        presenter.attachView(this);
        initToolbar();
        loadGoals();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick(R.id.rl_goal_steps)
    public void onGoalStepsClicked() {
        // The dialog's listener receives a list position, not a step count; getGoalSteps turns
        // that position into the number to save.
        String selectTitle = getString(R.string.step_goal);
        List<String> values = UserGoalStepsProvider.getStepList();
        int selectedIndex = UserGoalStepsProvider.getGoalStepsPosition();

        // The unit list has a single entry, so the unit index passed below is always 0.
        List<String> units = new ArrayList<>();
        units.add(getString(R.string.step));

        showSelectDialog(selectTitle,
                values,
                selectedIndex,
                units,
                0,
                new GoalsSelectDialog.OnValueSelectedListener() {
                    @Override
                    public void onValueSelected(int value) {
                        int goalSteps = UserGoalStepsProvider.getGoalSteps(value);
                        saveStepsGoal(goalSteps);
                    }
                });
    }

    @OnClick(R.id.rl_goal_sleep)
    public void onGoalSleepClicked() {
        String selectTitle = getString(R.string.sleep_goal);
        // Sleep choices are floats, unlike the string step list, which is why showSelectDialog
        // takes a raw List.
        List<Float> values = UserSleepTimeProvider.getSleepList();
        int selectedIndex = UserSleepTimeProvider.getGoalSleepPosition();

        List<String> units = new ArrayList<>();
        units.add(getString(R.string.hours));

        showSelectDialog(selectTitle,
                values,
                selectedIndex,
                units,
                0,
                new GoalsSelectDialog.OnValueSelectedListener() {
                    @Override
                    public void onValueSelected(int position) {
                        // Uses the same position-to-value lookup as for steps and gives the hours
                        // as a float.
                        float goalSleep = UserSleepTimeProvider.getGoalSleep(position);
                        saveSleepGoal(goalSleep);
                    }
                });
    }

    @OnClick(R.id.rl_goal_water_intake)
    public void onGoalWaterIntakeClicked() {
        String selectTitle = getString(R.string.goal_water_intake);
        List<Integer> values = DrinkWaterReminderProvider.getDrinkWaterCountList();
        // The preselection follows the last count from showWaterGoal, or the default of 8 before
        // that.
        int selectedIndex = DrinkWaterReminderProvider.getDrinkWaterCountPosition(drinkWaterCount);

        List<String> units = new ArrayList<>();
        units.add(getString(R.string.cups));

        showSelectDialog(selectTitle,
                values,
                selectedIndex,
                units,
                0,
                new GoalsSelectDialog.OnValueSelectedListener() {
                    @Override
                    public void onValueSelected(int position) {
                        // The count list is fetched again and indexed by the chosen position, so
                        // it must come back in the same order as the list the dialog showed.
                        saveDrinkWaterGoal(DrinkWaterReminderProvider.getDrinkWaterCountList().get(position));
                    }
                });
    }

    /**
     * Each request answers through its own callback: steps through showStepGoal, sleep through
     * showSleepGoal, cups through showWaterGoal.
     */
    private void loadGoals() {
        presenter.loadStepGoal();
        presenter.loadSleepGoal();
        presenter.loadWaterGoal();
    }

    private void saveSleepGoal(float sleep) {
        presenter.saveSleepGoal(sleep);
    }

    private void saveStepsGoal(int steps) {
        presenter.saveStepGoal(steps);
    }

    private void saveDrinkWaterGoal(int count) {
        presenter.saveWaterGoal(count);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.selector_title_back);
        toolbar.setBackgroundResource(R.drawable.shape_title_bg);
        tvToolbarTitle.setText(R.string.goal_step_setting);
    }

    /**
     * Each picker is built fresh with these settings before show. The raw values list lets
     * strings, floats and integers share this method, and selectValueIndex and selectUnitIndex are
     * positions within values and units.
     */
    private void showSelectDialog(String title,
                                  List values, int selectValueIndex,
                                  List<String> units, int selectUnitIndex,
                                  GoalsSelectDialog.OnValueSelectedListener listener) {
        GoalsSelectDialog goalsSelectDialog = new GoalsSelectDialog(GoalsActivity.this);
        goalsSelectDialog.setTitleText(title);
        goalsSelectDialog.setValues(values);
        goalsSelectDialog.setSelectedValue(selectValueIndex);
        goalsSelectDialog.setUnits(units);
        goalsSelectDialog.setSelectedUnitIndex(selectUnitIndex);
        goalsSelectDialog.setListener(listener);
        goalsSelectDialog.show();
    }

    @Override
    public void showStepGoal(int step) {
        //noinspection SpellCheckingInspection
        String stepFormat = getString(R.string.goal_steps_format,
                DecimalFormatUtils.formatWithPattern(step, "###,###"));
        tvGoalSteps.setText(stepFormat);
    }

    @Override
    public void showSleepGoal(float sleepTime) {
        String format = FloatFormatUtils.formatFloat(sleepTime);
        String sleepFormat = getString(R.string.goal_sleep_format, format);
        tvGoalSleep.setText(sleepFormat);
    }

    @Override
    public void showWaterGoal(int cups) {
        // For example, after showWaterGoal(6) the next water dialog passes 6 to
        // getDrinkWaterCountPosition.
        drinkWaterCount = cups;
        // The text is built by concatenation, so 6 cups gives 6, a space, and the cups string.
        String cupsFormat = cups + " " + getString(R.string.cups);
        tvGoalWaterIntake.setText(cupsFormat);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity, and the item still goes to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @Override
    public void hideWaterGoal() {
        // GONE removes the row from the layout, so its click handler can no longer be reached.
        rlGoalWaterIntake.setVisibility(View.GONE);
    }
}
