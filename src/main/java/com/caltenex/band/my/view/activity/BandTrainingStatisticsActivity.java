/*
 * Shows one training fetched by MovementHeartRatePresenter. The intent supplies a record id and a
 * training code, and onCreate attaches the presenter and loads them. The presenter answers through
 * the SportView callbacks below. The run, swim and basketball layouts each hold their own steps,
 * calories and average-heart-rate fields. Setters that share a value write it into every layout,
 * and one section callback then leaves a single layout visible. A unit-system change reloads the
 * whole record.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.view.util.SportFormatUtils;
import com.caltenex.band.my.contract.SportView;
import com.caltenex.band.my.presenter.MovementHeartRatePresenter;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.component.TrainingRangeAnalysisView;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.util.TimeFormatUtils;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A training (the chosen one, else the latest of its type): its time, steps, distance, speed,
 * pace, calories, heart-rate curve and minutes per zone; running, ball and other trainings show
 * their own set.
 */
public class BandTrainingStatisticsActivity extends BaseActivity implements SportView {

    /**
     * The intent keys read by load and written by newIntent.
     */
    private static final String EXTRA_ID = "movement_id";
    private static final String EXTRA_TYPE = "training_type";

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_measure_date)
    TextView tvMeasureDate;
    @BindView(R.id.tv_data_type)
    TextView tvDataType;
    @BindView(R.id.tv_date_first_part)
    TextView tvDateFirstPart;
    @BindView(R.id.tv_date_first_part_unit)
    TextView tvDateFirstPartUnit;
    @BindView(R.id.tv_date_second_part)
    TextView tvDateSecondPart;
    @BindView(R.id.tv_date_second_part_unit)
    TextView tvDateSecondPartUnit;
    @BindView(R.id.tv_run_steps)
    TextView tvRunSteps;
    @BindView(R.id.tv_run_distance)
    TextView tvRunDistance;
    @BindView(R.id.tv_run_distance_unit)
    TextView tvRunDistanceUnit;
    @BindView(R.id.tv_run_calorie)
    TextView tvRunCalorie;
    @BindView(R.id.tv_run_calorie_unit)
    TextView tvRunCalorieUnit;
    @BindView(R.id.tv_run_speed)
    TextView tvRunSpeed;
    @BindView(R.id.tv_speed_unit)
    TextView tvSpeedUnit;
    @BindView(R.id.tv_run_pace)
    TextView tvRunPace;
    @BindView(R.id.tv_pace_unit)
    TextView tvPaceUnit;
    @BindView(R.id.tv_run_average_heart_rate)
    TextView tvRunAverageHeartRate;
    @BindView(R.id.ll_run_heart_rate_statistics_view)
    LinearLayout llRunHeartRateStatisticsView;
    @BindView(R.id.tv_swim_calorie)
    TextView tvSwimCalorie;
    @BindView(R.id.tv_swim_calorie_unit)
    TextView tvSwimCalorieUnit;
    @BindView(R.id.tv_swim_average_heart_rate)
    TextView tvSwimAverageHeartRate;
    @BindView(R.id.ll_swim_heart_rate_statistics_view)
    LinearLayout llSwimHeartRateStatisticsView;
    @BindView(R.id.tv_basketball_steps)
    TextView tvBasketballSteps;
    @BindView(R.id.tv_basketball_calorie)
    TextView tvBasketballCalorie;
    @BindView(R.id.tv_basketball_calorie_unit)
    TextView tvBasketballCalorieUnit;
    @BindView(R.id.tv_basketball_average_heart_rate)
    TextView tvBasketballAverageHeartRate;
    @BindView(R.id.ll_basketball_heart_rate_statistics_view)
    LinearLayout llBasketballHeartRateStatisticsView;
    @BindView(R.id.iv_highest_heart_rate)
    ImageView ivHighestHeartRate;
    @BindView(R.id.tv_highest_heart_rate)
    TextView tvHighestHeartRate;
    @BindView(R.id.iv_lowest_heart_rate)
    ImageView ivLowestHeartRate;
    @BindView(R.id.tv_lowest_heart_rate)
    TextView tvLowestHeartRate;
    @BindView(R.id.heart_rate_chart)
    CrpBarChart heartRateChart;
    @BindView(R.id.tv_start_measure_time)
    TextView tvStartMeasureTime;
    @BindView(R.id.tv_stop_measure_time)
    TextView tvStopMeasureTime;
    @BindView(R.id.heart_rate_chart_view)
    LinearLayout heartRateChartView;
    @BindView(R.id.tv_active_time)
    TextView tvActiveTime;
    @BindView(R.id.heart_rate_range_analysis)
    TrainingRangeAnalysisView heartRateRangeAnalysis;
    @BindView(R.id.tv_training_time)
    TextView tvTrainingTime;

    private final MovementHeartRatePresenter presenter = new MovementHeartRatePresenter();

    /**
     * Both values go into the intent; load reads them back with defaults when they are missing.
     */
    public static Intent newIntent(Context context, long id, int trainingCode) {
        return new Intent(context, BandTrainingStatisticsActivity.class).putExtra(EXTRA_ID, id).putExtra(EXTRA_TYPE, trainingCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_statistics);
        ButterKnife.bind(this);
        showToolbar(getString(R.string.training));
        // The heart-rate bars are scaled to a fixed top of 220.
        heartRateChart.setup(6);
        heartRateChart.setMaxValue(220f);
        // The view is attached before the first load, so the presenter's callbacks reach this
        // screen.
        presenter.attachView(this);
        load();
    }

    /**
     * Shared by onCreate and onUnitSystemChanged. A missing id reads as -1 and a missing code as
     * 48, and both are passed to the presenter as they are.
     */
    private void load() {
        presenter.loadMovementHeartRate(getIntent().getLongExtra(EXTRA_ID, -1L), getIntent().getIntExtra(EXTRA_TYPE, 48));
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy so no callback reaches the views after
        // destroy.
        presenter.detach();
        super.onDestroy();
    }

    /**
     * Exactly one of the three sections stays visible: the one passed in is shown and the other
     * two are set to GONE.
     */
    private void showSection(LinearLayout shown) {
        for (LinearLayout section : new LinearLayout[]{llRunHeartRateStatisticsView, llSwimHeartRateStatisticsView,
                llBasketballHeartRateStatisticsView}) {
            section.setVisibility(section == shown ? View.VISIBLE : View.GONE);
        }
    }

    /** Total and valid seconds. */
    @Override
    public void showTrainingTimes(int totalMinutes, int validMinutes) {
        // Both values are shown as given, with no conversion.
        tvTrainingTime.setText(String.valueOf(totalMinutes));
        tvActiveTime.setText(String.valueOf(validMinutes));
    }

    /** Average, lowest and highest heart rate. */
    @Override
    public void showHeartRateRange(int average, int min, int max) {
        // The average is written into all three sections, so it is right whichever section is made
        // visible.
        for (TextView view : new TextView[]{tvRunAverageHeartRate, tvSwimAverageHeartRate, tvBasketballAverageHeartRate}) {
            view.setText(String.valueOf(average));
        }
        tvLowestHeartRate.setText(String.valueOf(min));
        tvHighestHeartRate.setText(String.valueOf(max));
    }

    /** The unit system: 1 imperial. */
    @Override
    public void showUnitSystem(int unitSystem) {
        // Only code 1 counts as imperial; any other value falls back to km, km/h and min/km.
        boolean imperial = unitSystem == 1;
        tvRunDistanceUnit.setText(imperial ? R.string.distance_unit_miles : R.string.distance_unit_km);
        tvSpeedUnit.setText(imperial ? "mph" : "km/h");
        tvPaceUnit.setText(imperial ? "min/mi" : "min/km");
    }

    /** The speed. */
    @Override
    public void showSpeed(float speed) {
        tvRunSpeed.setText(String.format(Locale.getDefault(), "%.1f", speed));
    }

    /** Minutes a kilometre (or mile). */
    @Override
    public void showPace(float pace) {
        // The whole part is the minutes and the fraction becomes seconds: 5.5 shows as 5'30".
        tvRunPace.setText(String.format(Locale.getDefault(), "%d'%02d\"", (int) pace, Math.round((pace - (int) pace) * 60)));
    }

    /** The calories. */
    @Override
    public void showCalories(float calories) {
        // Calories are rounded to whole numbers, so 123.5 shows as 124, and the text goes into all
        // three sections.
        String text = String.valueOf(Math.round(calories));
        for (TextView view : new TextView[]{tvRunCalorie, tvSwimCalorie, tvBasketballCalorie}) {
            view.setText(text);
        }
    }

    /** Minutes in the light, weight-control, anaerobic, aerobic and maximum zones. */
    @Override
    public void showZoneCounts(int... counts) {
        // The view receives the counts in the order 0, 1, 3, 2, 4.
        heartRateRangeAnalysis.setRangeValues(counts[0], counts[1], counts[3], counts[2], counts[4]);
    }

    @Override
    public void showHeartRateCurve(List<Float> values, Date startDate) {
        int color = ContextCompat.getColor(this, R.color.color_heart_rate);
        // Every bar gets the same heart-rate colour and 0.8 width; the top is the 220 set in
        // onCreate.
        heartRateChart.showBarData(false, new int[]{color}, color, 0.8f, values);
        // Only the start time label is set here, in the user's hour/minute format.
        tvStartMeasureTime.setText(DateUtils2.format(startDate, TimeFormatUtils.getHourMinuteFormat(this)));
    }

    /** The distance in metres, shown in km or miles. */
    @Override
    public void showDistance(int distance) {
        // The unit is read from BandUnitSystemProvider here, not from the value passed to
        // showUnitSystem.
        tvRunDistance.setText(SportFormatUtils.formatDistance(distance, BandUnitSystemProvider.getBandUnitSystem()));
    }

    @Override
    public void showStartTime(Date date) {
        tvMeasureDate.setText(DateUtils2.format(date, getString(R.string.year_month_day_format)));
    }

    /** The steps. */
    @Override
    public void showSteps(int steps) {
        tvRunSteps.setText(String.valueOf(steps));
        // Steps go to both the run and basketball sections; the swim section has no steps field.
        tvBasketballSteps.setText(String.valueOf(steps));
    }

    /** The training's name. */
    @Override
    public void showTrainingName(int nameRes) {
        tvDataType.setText(nameRes);
    }

    /** A running training. */
    @Override
    public void showRunSection() {
        // Used for running; leaves only the run layout visible.
        showSection(llRunHeartRateStatisticsView);
    }

    /** A ball training. */
    @Override
    public void showBallSection() {
        // Used for ball games; leaves only the basketball layout visible.
        showSection(llBasketballHeartRateStatisticsView);
    }

    /** Any other training. */
    @Override
    public void showOtherSection() {
        // Every other training uses the swim layout.
        showSection(llSwimHeartRateStatisticsView);
    }

    /** The unit system changed. */
    @Override
    public void onUnitSystemChanged() {
        // Reloading the whole record lets the presenter send distance, speed, pace and unit labels
        // again in the new units.
        load();
    }
}
