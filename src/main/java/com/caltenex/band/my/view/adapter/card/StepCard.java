/*
 * Shows today's step record: total steps, sync time, distance, calories and an activity time
 * derived from the steps. The distance and calorie unit labels are chosen by the band's unit
 * system. Unlike the other cards, fixed labels, colours and icons are applied in refresh rather
 * than in the constructor, so they appear only once refresh has run. refreshToday updates the unit
 * labels first and then fills in values only if a record for the current date exists. A step
 * change event shows its record directly, with no date check.
 */
package com.caltenex.band.my.view.adapter.card;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.event.BandMeasurementSystemChangeEvent;
import com.caltenex.band.my.event.StepChangeEvent;
import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.model.db.proxy.StepDaoProxy;
import com.caltenex.band.my.util.ActivityTimeCalculator;
import com.caltenex.band.my.textformat.TextFormatter;
import com.caltenex.band.my.view.util.CalorieUnitUtils;
import com.caltenex.band.my.view.util.SportFormatUtils;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 计步Item
 */
public class StepCard extends TimedDataItem {

    /**
     * Only stores context and holder; all view setup happens in refresh.
     */
    public StepCard(Context context, BaseViewHolder holder) {
        super(context, holder);
    }

    /**
     * 距离
     */
    private void showDistance(Integer distance) {
        TextView distanceView = holder.getView(R.id.tv_activity_distance);
        // Receives a whole number because showStep truncates the stored distance with intValue.
        TextFormatter.setUnitValue(distanceView, distance);
    }

    /**
     * 卡路里
     */
    private void showCalorie(Float calory) {
        TextView caloryView = holder.getView(R.id.tv_activity_calorie);
        TextFormatter.setDecimalValue(caloryView, calory);
    }

    /**
     * 运动时间
     */
    private void showTime(Integer step, Integer activityTime) {
        // Without a step count the activity time is left unchanged. Otherwise
        // ActivityTimeCalculator derives it from the steps and the stored time, and the result is
        // cut to an int before being split into hours and minutes.
        if (step == null) {
            return;
        }
        int time = (int) ActivityTimeCalculator.calculateActivityTime(step, activityTime);
        TextView hourView = holder.getView(R.id.tv_activity_time_hour);
        TextView minuteView = holder.getView(R.id.tv_activity_time_minute);

        TextFormatter.setHoursAndMinutes(hourView, minuteView, time);
    }

    /**
     * 卡路里显示单位
     */
    private void showCalorieUnit(int bandUnitSystem) {
        int caloryUnitRes = CalorieUnitUtils.getCalorieUnitRes(bandUnitSystem);
        holder.setText(R.id.tv_activity_calorie_unit, caloryUnitRes);
    }

    /**
     * 距离单位
     */
    private void showDistanceUnit(int bandUnitSystem) {
        int distanceUnitRes = SportFormatUtils.getDistanceUnitRes(bandUnitSystem);
        holder.setText(R.id.tv_activity_distance_unit, distanceUnitRes);
    }

    private void initView() {
        holder.setText(R.id.tv_data_type, R.string.steps);
        holder.setImageResource(R.id.iv_data_type, R.drawable.ic_data_step);
        holder.setText(R.id.tv_date_first_part_unit, R.string.steps);
        // Steps fill only the first value field, so the second value is hidden, using the
        // setGone-false convention.
        holder.setGone(R.id.tv_date_second_part, false);

        int textColor = ContextCompat.getColor(context, R.color.black);
        holder.setTextColor(R.id.tv_activity_distance, textColor);
        holder.setTextColor(R.id.tv_activity_distance_unit, textColor);
        holder.setTextColor(R.id.tv_activity_calorie, textColor);
        holder.setTextColor(R.id.tv_activity_calorie_unit, textColor);
        holder.setTextColor(R.id.tv_activity_time_hour, textColor);
        holder.setTextColor(R.id.tv_activity_time_hour_unit, textColor);
        holder.setTextColor(R.id.tv_activity_time_minute, textColor);
        holder.setTextColor(R.id.tv_activity_time_minute_unit, textColor);

        holder.setImageResource(R.id.iv_activity_distance, R.drawable.ic_data_km);
        holder.setImageResource(R.id.iv_activity_calorie, R.drawable.ic_data_kcal);
        holder.setImageResource(R.id.iv_activity_time, R.drawable.ic_data_time);
    }

    /**
     * 显示总步数
     */
    private void showSteps(Integer steps) {
        // A null count leaves the previously shown step number in place.
        if (steps == null) {
            return;
        }
        TextFormatter.setGroupedNumber((TextView) holder.getView(R.id.tv_date_first_part), steps);
    }

    private void refreshToday() {
        int bandUnitSystem = BandUnitSystemProvider.getBandUnitSystem();
        // Units are written before the record lookup, so they follow the unit system even on a day
        // with no record.
        showDistanceUnit(bandUnitSystem);
        showCalorieUnit(bandUnitSystem);

        // The record is looked up by the current date; null means no data today, and the value
        // fields keep what they last showed.
        Step todayStep = StepDaoProxy.getInstance().getStep(new Date());
        if (todayStep == null) {
            return;
        }
        showStep(todayStep);
    }

    private void showStep(Step todayStep) {
        showSteps(todayStep.getSteps());
        showSyncTime(todayStep.getDate());
        showCalorie(todayStep.getCalory());
        showDistance(todayStep.getDistance().intValue());
        showTime(todayStep.getSteps(), todayStep.getTime());
    }

    @Override
    public void refresh() {
        // Fixed labels, colours and icons are reapplied on each refresh before today's data is
        // loaded.
        initView();
        refreshToday();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBandMeasurementSystemChangeEvent(BandMeasurementSystemChangeEvent event) {
        refreshToday();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBandStepChanged(StepChangeEvent event) {
        // The event's record is shown as it is, whatever its date, unlike refreshToday, which
        // looks up the current date.
        showStep(event.getStep());
    }
}
