/*
 * Connects each view field of BandStepStatisticsActivity to the view with the matching id inside a
 * source view, and later disconnects them. The constructor does every lookup at once and keeps the
 * activity as its target. unbind clears the target first and then nulls every field the
 * constructor filled, so each instance can be unbound only once.
 */
package com.caltenex.band.my.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.chart.CrpBarChart;

public class BandStepStatisticsActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; null means the bindings have already been
     * released.
     */
    private BandStepStatisticsActivity target;

    /**
     * Each lookup throws if the layout lacks the id or holds a view of another type, and the
     * quoted field name appears only in that error. Run it on the UI thread after the activity's
     * layout has been set.
     */
    @UiThread
    public BandStepStatisticsActivity_ViewBinding(BandStepStatisticsActivity target, View source) {
        this.target = target;

        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvWeekDate = Utils.findRequiredViewAsType(source, R.id.tv_week_date, "field 'tvWeekDate'", TextView.class);
        target.stepsBarChart = Utils.findRequiredViewAsType(source, R.id.steps_bar_chart, "field 'stepsBarChart'", CrpBarChart.class);
        target.tvTodaySteps = Utils.findRequiredViewAsType(source, R.id.tv_today_steps, "field 'tvTodaySteps'", TextView.class);
        target.tvStepsUnit = Utils.findRequiredViewAsType(source, R.id.tv_steps_unit, "field 'tvStepsUnit'", TextView.class);
        target.ivActivityDistance = Utils.findRequiredViewAsType(source, R.id.iv_activity_distance, "field 'ivActivityDistance'", ImageView.class);
        target.tvActivityDistance = Utils.findRequiredViewAsType(source, R.id.tv_activity_distance, "field 'tvActivityDistance'", TextView.class);
        target.tvActivityDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_activity_distance_unit, "field 'tvActivityDistanceUnit'", TextView.class);
        target.ivActivityCalorie = Utils.findRequiredViewAsType(source, R.id.iv_activity_calorie, "field 'ivActivityCalorie'", ImageView.class);
        target.tvActivityCalorie = Utils.findRequiredViewAsType(source, R.id.tv_activity_calorie, "field 'tvActivityCalorie'", TextView.class);
        target.tvActivityCalorieUnit = Utils.findRequiredViewAsType(source, R.id.tv_activity_calorie_unit, "field 'tvActivityCalorieUnit'", TextView.class);
        target.ivActivityTime = Utils.findRequiredViewAsType(source, R.id.iv_activity_time, "field 'ivActivityTime'", ImageView.class);
        target.tvActivityTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_hour, "field 'tvActivityTimeHour'", TextView.class);
        target.tvActivityTimeHourUnit = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_hour_unit, "field 'tvActivityTimeHourUnit'", TextView.class);
        target.tvActivityTimeMinute = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_minute, "field 'tvActivityTimeMinute'", TextView.class);
        target.tvActivityTimeMinuteUnit = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_minute_unit, "field 'tvActivityTimeMinuteUnit'", TextView.class);
        target.tvEffectiveTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_effective_time_hour, "field 'tvEffectiveTimeHour'", TextView.class);
        target.tvEffectiveTimeMinute = Utils.findRequiredViewAsType(source, R.id.tv_effective_time_minute, "field 'tvEffectiveTimeMinute'", TextView.class);
        target.llEffectiveActivityTime = Utils.findRequiredViewAsType(source, R.id.ll_effective_activity_time, "field 'llEffectiveActivityTime'", LinearLayout.class);
        target.tvCurrentEffectiveTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_current_effective_time_hour, "field 'tvCurrentEffectiveTimeHour'", TextView.class);
        target.tvCurrentEffectiveTimeMinute = Utils.findRequiredViewAsType(source, R.id.tv_current_effective_time_minute, "field 'tvCurrentEffectiveTimeMinute'", TextView.class);
        target.rcvLastWeekActivityStandard = Utils.findRequiredViewAsType(source, R.id.rcv_last_week_activity_standard, "field 'rcvLastWeekActivityStandard'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BandStepStatisticsActivity target = this.target;
        // A second call finds the target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so from this point the instance counts as unbound.
        this.target = null;

        // Only the activity's references are dropped; the views themselves are left as they are.
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.tvWeekDate = null;
        target.stepsBarChart = null;
        target.tvTodaySteps = null;
        target.tvStepsUnit = null;
        target.ivActivityDistance = null;
        target.tvActivityDistance = null;
        target.tvActivityDistanceUnit = null;
        target.ivActivityCalorie = null;
        target.tvActivityCalorie = null;
        target.tvActivityCalorieUnit = null;
        target.ivActivityTime = null;
        target.tvActivityTimeHour = null;
        target.tvActivityTimeHourUnit = null;
        target.tvActivityTimeMinute = null;
        target.tvActivityTimeMinuteUnit = null;
        target.tvEffectiveTimeHour = null;
        target.tvEffectiveTimeMinute = null;
        target.llEffectiveActivityTime = null;
        target.tvCurrentEffectiveTimeHour = null;
        target.tvCurrentEffectiveTimeMinute = null;
        target.rcvLastWeekActivityStandard = null;
    }
}
