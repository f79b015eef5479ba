/*
 * Shows the latest recorded workout for one training type: its duration, average heart rate and
 * calories, plus either distance or step count depending on the kind of training. The training
 * code passed to the constructor sets the card's title and icon. It is also converted to look up
 * the stored record and compared unchanged to filter change events. refreshData reads the unit
 * system and the last record, then showRecord writes every section. refresh, a unit-system change
 * and a matching workout change all take that same path, so all sections are rewritten together
 * from one record.
 */
package com.caltenex.band.my.view.adapter.card;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.event.BandMeasurementSystemChangeEvent;
import com.caltenex.band.my.event.MovementHeartRateChangeEvent;
import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.model.db.MovementHeartRate;
import com.caltenex.band.my.model.db.proxy.MovementHeartRateDaoProxy;
import com.caltenex.band.my.view.util.DecimalFormatUtils;
import com.caltenex.band.my.view.util.SportFormatUtils;
import com.caltenex.band.my.view.util.TimeTextUtils;
import com.caltenex.band.my.view.util.TrainingTypeConvertor;

import com.orhanobut.logger.Logger;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运动心率数据item
 */
public class MovementCard extends TimedDataItem {

    /**
     * 运动类型
     */
    private int trainingType;

    public MovementCard(Context context, BaseViewHolder holder, int trainingType) {
        super(context, holder);
        // Held as the raw code: it is converted by TrainingTypeConvertor only when querying and
        // when choosing the category, while the event filter compares it unconverted.
        this.trainingType = trainingType;
        // Hour, minute and bpm unit labels never depend on the record, so they are set once here;
        // calorie and distance units follow the unit system and are set on each refresh.
        initUnits(trainingType);
    }

    private void initUnits(int trainingType) {
        setTrainingType(trainingType);
        holder.setText(R.id.tv_date_first_part_unit, R.string.hour);
        holder.setText(R.id.tv_date_second_part_unit, R.string.minute);
        holder.setText(R.id.tv_third_section_data_unit, R.string.heart_rate_unit);
    }

    /**
     * 卡路里
     */
    private void showCalories(float calories) {
        // Metric is the default: the kcal label is used unless the imperial flag is set. The
        // number itself is not converted here, only formatted to two decimals.
        int unitResId = R.string.calorie_unit_kcal;
        if (BandUnitSystemProvider.isImperialSystem()) {
            unitResId = R.string.calorie_unit;
        }
        holder.setText(R.id.tv_second_section_data_unit, unitResId);
        holder.setText(R.id.tv_second_section_data,
                DecimalFormatUtils.formatTwoDecimals(calories));
    }

    /**
     * 距离
     */
    private void showDistance(int distance) {
        // setGone with true makes the first section visible, undoing a hide left by showSteps(0)
        // on an earlier record.
        holder.setGone(R.id.ll_first_section_data, true);
        holder.setImageResource(R.id.iv_first_section, R.drawable.ic_data_km);
        holder.setText(R.id.tv_first_section_data, R.string.total_distance);
        int bandUnitSystem = BandUnitSystemProvider.getBandUnitSystem();
        // Unit label and distance text both come from SportFormatUtils using the same unit-system
        // value, so number and unit stay consistent.
        int distanceUnitRes = SportFormatUtils.getDistanceUnitRes(bandUnitSystem);
        holder.setText(R.id.tv_first_section_data_unit, distanceUnitRes);
        String distanceText = SportFormatUtils.formatDistance(distance, bandUnitSystem);
        holder.setText(R.id.tv_first_section_data, distanceText);
    }

    /**
     * 步数
     */
    private void showSteps(int steps) {
        // A zero or negative count hides the whole first section instead of showing 0; showRecord
        // relies on this by passing 0 for types that show neither distance nor steps.
        if (steps <= 0) {
            holder.setGone(R.id.ll_first_section_data, false);
            return;
        }
        holder.setGone(R.id.ll_first_section_data, true);
        holder.setImageResource(R.id.iv_first_section, R.drawable.ic_training_step_b);
        holder.setText(R.id.tv_first_section_data, R.string.total_steps);
        holder.setText(R.id.tv_first_section_data, DecimalFormatUtils.formatWithPattern(steps,
                "###,###"));
        // The unit label is set last, after the count text.
        holder.setText(R.id.tv_first_section_data_unit, R.string.step);
    }

    /**
     * 心率
     */
    private void showHeartRate(int heartRate) {
        // Receives the average computed in showRecord, which is 0 when there is no record.
        holder.setText(R.id.tv_third_section_data, String.valueOf(heartRate));
    }

    /**
     * 设置运动类型
     *
     * @param trainingType 运动类型
     */
    private void setTrainingType(int trainingType) {
        // The elliptical icon is the default, so codes 64 and 65, which set only a name, show that
        // icon.
        int typeImageRes = R.drawable.ic_data_training_elliptical;
        int typeNameRes;

        // Each code from 48 through 75 sets a name string; any other code returns before touching
        // the views, leaving the title and icon as they already were.
        switch (trainingType) {
            case 48:
                typeImageRes = R.drawable.ic_data_training_walking;
                typeNameRes = R.string.walk;
                break;
            case 49:
                typeImageRes = R.drawable.ic_data_training_running;
                typeNameRes = R.string.run;
                break;
            case 50:
                typeImageRes = R.drawable.ic_data_training_cycling;
                typeNameRes = R.string.outdoor_cycling;
                break;
            case 51:
                typeImageRes = R.drawable.ic_data_training_skipping;
                typeNameRes = R.string.rope_skipping;
                break;
            case 52:
                typeImageRes = R.drawable.ic_data_training_badminton;
                typeNameRes = R.string.badminton;
                break;
            case 53:
                typeImageRes = R.drawable.ic_data_training_basketball;
                typeNameRes = R.string.basketball;
                break;
            case 54:
                typeImageRes = R.drawable.ic_data_training_football;
                typeNameRes = R.string.football;
                break;
            case 55:
                typeImageRes = R.drawable.ic_data_training_swimming;
                typeNameRes = R.string.swim;
                break;
            case 56:
                typeImageRes = R.drawable.ic_data_training_climbing;
                typeNameRes = R.string.mountaineering;
                break;
            case 57:
                typeImageRes = R.drawable.ic_data_training_tennis;
                typeNameRes = R.string.tennis;
                break;
            case 58:
                typeImageRes = R.drawable.ic_data_training_rugby;
                typeNameRes = R.string.rugby;
                break;
            case 59:
                typeImageRes = R.drawable.ic_data_training_golf;
                typeNameRes = R.string.golf;
                break;
            case 60:
                typeImageRes = R.drawable.ic_data_training_yoga;
                typeNameRes = R.string.yoga;
                break;
            case 61:
                typeImageRes = R.drawable.ic_data_training_fitness;
                typeNameRes = R.string.workout;
                break;
            case 62:
                typeImageRes = R.drawable.ic_data_training_dance;
                typeNameRes = R.string.dance;
                break;
            case 63:
                typeImageRes = R.drawable.ic_data_training_baseball;
                typeNameRes = R.string.baseball;
                break;
            case 64:
                typeNameRes = R.string.elliptical;
                break;
            case 65:
                typeNameRes = R.string.indoor_cycling;
                break;
            case 66:
                typeImageRes = R.drawable.ic_training_19_free_training;
                typeNameRes = R.string.free_training;
                break;
            case 67:
                typeImageRes = R.drawable.ic_training_20_rowing;
                typeNameRes = R.string.boating;
                break;
            case 68:
                typeImageRes = R.drawable.ic_training_21_outdoor_running;
                typeNameRes = R.string.trail_running;
                break;
            case 69:
                typeImageRes = R.drawable.ic_training_22_skiing;
                typeNameRes = R.string.ski;
                break;
            case 70:
                typeImageRes = R.drawable.ic_training_23_bowling;
                typeNameRes = R.string.bowling;
                break;
            case 71:
                typeImageRes = R.drawable.ic_training_24_dumbbell;
                typeNameRes = R.string.dumbbells;
                break;
            case 72:
                typeImageRes = R.drawable.ic_training_25_sit_up;
                typeNameRes = R.string.sit_ups;
                break;
            case 73:
                typeImageRes = R.drawable.ic_training_26_on_foot;
                typeNameRes = R.string.on_foot;
                break;
            case 74:
                typeImageRes = R.drawable.ic_training_27_indoor_walking;
                typeNameRes = R.string.indoor_walk;
                break;
            case 75:
                typeImageRes = R.drawable.ic_training_28_indoor_running;
                typeNameRes = R.string.indoor_run;
                break;
            default:
                return;
        }
        // The name is upper-cased to match the headings set by the other cards.
        holder.setText(R.id.tv_data_type, context.getString(typeNameRes).toUpperCase());
        holder.setImageResource(R.id.iv_data_type, typeImageRes);
    }

    private void refreshData() {
        int bandUnitSystem = BandUnitSystemProvider.getBandUnitSystem();

        // Stored records are keyed by the converted type, not by the raw code this card holds.
        int lastTrainingType = TrainingTypeConvertor.fromTrainingCode(trainingType);
        MovementHeartRate lastTimeHeartRate = new MovementHeartRateDaoProxy()
                .getLastTimeMovementHeartRate(lastTrainingType);

        showRecord(lastTimeHeartRate, bandUnitSystem);
    }

    private void showRecord(MovementHeartRate lastTimeHeartRate, int bandUnitSystem) {
        // Defaults cover a missing record: current time for the sync text and zero duration and
        // values, so the card shows zeros rather than blanks.
        Date syncDate = new Date();
        int validTimes = 0;
        int step = 0;
        int distance = 0;
        float calories = 0;
        int heartRate = 0;
        if (lastTimeHeartRate != null) {
            syncDate = new Date(lastTimeHeartRate.getStartTime());
            validTimes = lastTimeHeartRate.getValidTimes();
            // Steps, distance and calories are wrapper values; each null becomes 0 before
            // unboxing. Distance is cut to an int, so 1234.9 becomes 1234.
            step = lastTimeHeartRate.getSteps() != null ? lastTimeHeartRate.getSteps() : 0;
            distance = lastTimeHeartRate.getDistance() != null ?
                    lastTimeHeartRate.getDistance().intValue() : 0;
            calories = lastTimeHeartRate.getCalories() != null ?
                    lastTimeHeartRate.getCalories() : 0;
            heartRate = TimeTextUtils.getIntOrZero(lastTimeHeartRate.getAverage());
        }
        showSyncTime(syncDate);

        TextView firstSection = holder.getView(R.id.tv_date_first_part);
        TextView secondSection = holder.getView(R.id.tv_date_second_part);
        // validTimes, the workout duration, is split by the helper into the hour and minute
        // fields.
        TimeTextUtils.setHourAndMinuteText(context, validTimes, firstSection, secondSection);

        Logger.d("movementType: " + trainingType);
        // The first section is chosen by category: running-type workouts show distance, ball-type
        // workouts show steps, and all others pass 0 so showSteps hides the section.
        switch (TrainingTypeConvertor.getTrainingType(trainingType)) {
            case RUNNING:
                showDistance(distance);
                break;
            case BALL:
                showSteps(step);
                break;
            default:
                showSteps(0);
                break;
        }
        // Calories and heart rate are written for every category, including when no record exists.
        showCalories(calories);
        showHeartRate(heartRate);
    }

    @Override
    public void refresh() {
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBandMeasurementSystemChangeEvent(BandMeasurementSystemChangeEvent event) {
        // A unit-system change reloads the record because the distance text and the calorie label
        // depend on the unit system.
        refreshData();
    }

    /**
     * 运动心率卡片数据变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMovementHeartRateChangeEvent(MovementHeartRateChangeEvent event) {
        // Only events whose type equals this card's raw code trigger a reload; cards for other
        // training types ignore them.
        if (event.getMovementType() == trainingType) {
            refreshData();
        }
    }

}
