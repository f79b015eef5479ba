/*
 * Connects the fields of a BandTrainingStatisticsActivity to the views of an inflated layout, and
 * later detaches them. The constructor looks up each view by resource id in the given source view,
 * checks its class and writes it straight into the activity's fields, so the layout must already
 * be inflated when it runs. unbind first clears the stored target and then nulls every field the
 * constructor set, dropping the view references held through the activity. Each binding object can
 * be unbound once, because a second call finds no target and throws.
 */
package com.caltenex.band.my.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.TrainingRangeAnalysisView;
import com.caltenex.band.my.view.component.chart.CrpBarChart;

/**
 * Implements the Butter Knife Unbinder contract, so the owner can release all of these view
 * references with a single unbind call.
 */
public class BandTrainingStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled in; it becomes null once unbind has run, and that null
   * is what marks this binding as already spent.
   */
  private BandTrainingStatisticsActivity target;

  /**
   * Must run on the UI thread, since it touches views. Each findRequiredViewAsType call throws if
   * the id is absent from source or the view found has another class, so a layout change that
   * drops or retypes any of these views fails here at bind time rather than later at first use.
   */
  @UiThread
  public BandTrainingStatisticsActivity_ViewBinding(BandTrainingStatisticsActivity target,
      View source) {
    // Stored before any lookup so that unbind can reach the activity later; if a lookup throws,
    // the constructor does not complete and no binding is handed back.
    this.target = target;

    // The quoted text only feeds the failure message, naming the field that could not be bound, so
    // it should follow the field if the field is renamed.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMeasureDate = Utils.findRequiredViewAsType(source, R.id.tv_measure_date, "field 'tvMeasureDate'", TextView.class);
    target.tvDataType = Utils.findRequiredViewAsType(source, R.id.tv_data_type, "field 'tvDataType'", TextView.class);
    target.tvDateFirstPart = Utils.findRequiredViewAsType(source, R.id.tv_date_first_part, "field 'tvDateFirstPart'", TextView.class);
    target.tvDateFirstPartUnit = Utils.findRequiredViewAsType(source, R.id.tv_date_first_part_unit, "field 'tvDateFirstPartUnit'", TextView.class);
    target.tvDateSecondPart = Utils.findRequiredViewAsType(source, R.id.tv_date_second_part, "field 'tvDateSecondPart'", TextView.class);
    target.tvDateSecondPartUnit = Utils.findRequiredViewAsType(source, R.id.tv_date_second_part_unit, "field 'tvDateSecondPartUnit'", TextView.class);
    target.tvRunSteps = Utils.findRequiredViewAsType(source, R.id.tv_run_steps, "field 'tvRunSteps'", TextView.class);
    target.tvRunDistance = Utils.findRequiredViewAsType(source, R.id.tv_run_distance, "field 'tvRunDistance'", TextView.class);
    target.tvRunDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_run_distance_unit, "field 'tvRunDistanceUnit'", TextView.class);
    target.tvRunCalorie = Utils.findRequiredViewAsType(source, R.id.tv_run_calorie, "field 'tvRunCalorie'", TextView.class);
    target.tvRunCalorieUnit = Utils.findRequiredViewAsType(source, R.id.tv_run_calorie_unit, "field 'tvRunCalorieUnit'", TextView.class);
    target.tvRunSpeed = Utils.findRequiredViewAsType(source, R.id.tv_run_speed, "field 'tvRunSpeed'", TextView.class);
    target.tvSpeedUnit = Utils.findRequiredViewAsType(source, R.id.tv_speed_unit, "field 'tvSpeedUnit'", TextView.class);
    target.tvRunPace = Utils.findRequiredViewAsType(source, R.id.tv_run_pace, "field 'tvRunPace'", TextView.class);
    target.tvPaceUnit = Utils.findRequiredViewAsType(source, R.id.tv_pace_unit, "field 'tvPaceUnit'", TextView.class);
    target.tvRunAverageHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_run_average_heart_rate, "field 'tvRunAverageHeartRate'", TextView.class);
    // Bound as LinearLayout, as are the swim and basketball containers further down, so the layout
    // elements with these ids must be LinearLayouts or subclasses of it.
    target.llRunHeartRateStatisticsView = Utils.findRequiredViewAsType(source, R.id.ll_run_heart_rate_statistics_view, "field 'llRunHeartRateStatisticsView'", LinearLayout.class);
    target.tvSwimCalorie = Utils.findRequiredViewAsType(source, R.id.tv_swim_calorie, "field 'tvSwimCalorie'", TextView.class);
    target.tvSwimCalorieUnit = Utils.findRequiredViewAsType(source, R.id.tv_swim_calorie_unit, "field 'tvSwimCalorieUnit'", TextView.class);
    target.tvSwimAverageHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_swim_average_heart_rate, "field 'tvSwimAverageHeartRate'", TextView.class);
    target.llSwimHeartRateStatisticsView = Utils.findRequiredViewAsType(source, R.id.ll_swim_heart_rate_statistics_view, "field 'llSwimHeartRateStatisticsView'", LinearLayout.class);
    target.tvBasketballSteps = Utils.findRequiredViewAsType(source, R.id.tv_basketball_steps, "field 'tvBasketballSteps'", TextView.class);
    target.tvBasketballCalorie = Utils.findRequiredViewAsType(source, R.id.tv_basketball_calorie, "field 'tvBasketballCalorie'", TextView.class);
    target.tvBasketballCalorieUnit = Utils.findRequiredViewAsType(source, R.id.tv_basketball_calorie_unit, "field 'tvBasketballCalorieUnit'", TextView.class);
    target.tvBasketballAverageHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_basketball_average_heart_rate, "field 'tvBasketballAverageHeartRate'", TextView.class);
    target.llBasketballHeartRateStatisticsView = Utils.findRequiredViewAsType(source, R.id.ll_basketball_heart_rate_statistics_view, "field 'llBasketballHeartRateStatisticsView'", LinearLayout.class);
    // The highest and lowest entries pair an ImageView with a TextView, so each id must point at a
    // view of the matching class in the layout.
    target.ivHighestHeartRate = Utils.findRequiredViewAsType(source, R.id.iv_highest_heart_rate, "field 'ivHighestHeartRate'", ImageView.class);
    target.tvHighestHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_highest_heart_rate, "field 'tvHighestHeartRate'", TextView.class);
    target.ivLowestHeartRate = Utils.findRequiredViewAsType(source, R.id.iv_lowest_heart_rate, "field 'ivLowestHeartRate'", ImageView.class);
    target.tvLowestHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_lowest_heart_rate, "field 'tvLowestHeartRate'", TextView.class);
    // Bound as the project's CrpBarChart class, so the element with this id must be that chart
    // class or a subclass, not a plain view.
    target.heartRateChart = Utils.findRequiredViewAsType(source, R.id.heart_rate_chart, "field 'heartRateChart'", CrpBarChart.class);
    target.tvStartMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_start_measure_time, "field 'tvStartMeasureTime'", TextView.class);
    target.tvStopMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_stop_measure_time, "field 'tvStopMeasureTime'", TextView.class);
    target.heartRateChartView = Utils.findRequiredViewAsType(source, R.id.heart_rate_chart_view, "field 'heartRateChartView'", LinearLayout.class);
    target.tvActiveTime = Utils.findRequiredViewAsType(source, R.id.tv_active_time, "field 'tvActiveTime'", TextView.class);
    // Likewise requires the custom TrainingRangeAnalysisView class at this id; any other view
    // class fails the type check.
    target.heartRateRangeAnalysis = Utils.findRequiredViewAsType(source, R.id.heart_rate_range_analysis, "field 'heartRateRangeAnalysis'", TrainingRangeAnalysisView.class);
    target.tvTrainingTime = Utils.findRequiredViewAsType(source, R.id.tv_training_time, "field 'tvTrainingTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandTrainingStatisticsActivity target = this.target;
    // A second call throws instead of silently doing nothing, which makes a repeated teardown
    // visible at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled; the nulling below works through the local copy, so
    // this binding no longer holds the activity after the call.
    this.target = null;

    // Nulls each field the constructor set, in the same order. A view added to one list must also
    // be added to the other, or its field keeps the view after unbind.
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.tvMeasureDate = null;
    target.tvDataType = null;
    target.tvDateFirstPart = null;
    target.tvDateFirstPartUnit = null;
    target.tvDateSecondPart = null;
    target.tvDateSecondPartUnit = null;
    target.tvRunSteps = null;
    target.tvRunDistance = null;
    target.tvRunDistanceUnit = null;
    target.tvRunCalorie = null;
    target.tvRunCalorieUnit = null;
    target.tvRunSpeed = null;
    target.tvSpeedUnit = null;
    target.tvRunPace = null;
    target.tvPaceUnit = null;
    target.tvRunAverageHeartRate = null;
    target.llRunHeartRateStatisticsView = null;
    target.tvSwimCalorie = null;
    target.tvSwimCalorieUnit = null;
    target.tvSwimAverageHeartRate = null;
    target.llSwimHeartRateStatisticsView = null;
    target.tvBasketballSteps = null;
    target.tvBasketballCalorie = null;
    target.tvBasketballCalorieUnit = null;
    target.tvBasketballAverageHeartRate = null;
    target.llBasketballHeartRateStatisticsView = null;
    target.ivHighestHeartRate = null;
    target.tvHighestHeartRate = null;
    target.ivLowestHeartRate = null;
    target.tvLowestHeartRate = null;
    target.heartRateChart = null;
    target.tvStartMeasureTime = null;
    target.tvStopMeasureTime = null;
    target.heartRateChartView = null;
    target.tvActiveTime = null;
    target.heartRateRangeAnalysis = null;
    target.tvTrainingTime = null;
  }
}
