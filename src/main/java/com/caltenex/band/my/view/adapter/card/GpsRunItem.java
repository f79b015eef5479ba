/*
 * Shows the last GPS run: its duration in hours and minutes, its calories, its distance and its
 * end time. The distance and calorie unit labels are chosen from the band's unit system. The
 * constructor sets nothing; refresh applies the styling and then calls refreshUnits, which sets
 * the unit labels and reloads the last run. A unit-system change reruns refreshUnits, while
 * GpsRunPathChangeEvent draws its run directly and leaves the labels alone.
 */
package com.caltenex.band.my.view.adapter.card;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.event.BandMeasurementSystemChangeEvent;
import com.caltenex.band.my.event.GpsRunPathChangeEvent;
import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.model.db.GpsRun;
import com.caltenex.band.my.model.db.proxy.GpsRunDaoProxy;
import com.caltenex.band.my.textformat.TextFormatter;
import com.caltenex.band.my.view.util.CalorieUnitUtils;
import com.caltenex.band.my.view.util.SportFormatUtils;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GpsRunItem extends TimedDataItem {

    public GpsRunItem(Context context, BaseViewHolder holder) {
        super(context, holder);
    }

    private void showDistance(Integer distance) {
        TextView unitTextView = holder.getView(R.id.tv_activity_distance);
        TextFormatter.setUnitValue(unitTextView, distance);
    }

    private void showCalorie(Float calorie) {
        TextView unitTextView = holder.getView(R.id.tv_activity_calorie);
        TextFormatter.setDecimalValue(unitTextView, calorie);
    }

    /**
     * Converts whole seconds to whole minutes and drops any remainder, so 5,430 s becomes 90 min.
     * The value views and the unit views both receive that same minute count from TextFormatter.
     */
    private void showDuration(long durationSec) {
        int duration = (int) (durationSec / 60);
        TextView tvHour = holder.getView(R.id.tv_date_first_part);
        TextView tvHourUnit = holder.getView(R.id.tv_activity_time_hour);
        TextView tvMin = holder.getView(R.id.tv_date_second_part);
        TextView tvMinUnit = holder.getView(R.id.tv_activity_time_minute);
        TextFormatter.setHoursAndMinutes(tvHour, tvMin, duration);
        TextFormatter.setHoursAndMinutes(tvHourUnit, tvMinUnit, duration);
    }

    /**
     * CalorieUnitUtils maps the unit-system value to a string resource id, which becomes the
     * calorie unit label.
     */
    private void showCalorieUnit(int bandUnitSystem) {
        int calorieUnit = CalorieUnitUtils.getCalorieUnitRes(bandUnitSystem);
        holder.setText(R.id.tv_activity_calorie_unit, calorieUnit);
    }

    /**
     * SportFormatUtils maps the same unit-system value to the distance unit's string resource id.
     */
    private void showDistanceUnit(int bandUnitSystem) {
        int distanceUnit = SportFormatUtils.getDistanceUnitRes(bandUnitSystem);
        holder.setText(R.id.tv_activity_distance_unit, distanceUnit);
    }

    /**
     * Runs on every refresh, not in the constructor, so the title, icons, black text colours and
     * hour/minute labels are reapplied each time.
     */
    private void initView() {
        holder.setText(R.id.tv_data_type, context.getString(R.string.gps_run));
        holder.setImageResource(R.id.iv_data_type, R.drawable.ic_data_running);

        int color = ContextCompat.getColor(context, R.color.black);
        holder.setTextColor(R.id.tv_activity_distance, color);
        holder.setTextColor(R.id.tv_activity_distance_unit, color);
        holder.setTextColor(R.id.tv_activity_calorie, color);
        holder.setTextColor(R.id.tv_activity_calorie_unit, color);
        holder.setTextColor(R.id.tv_activity_time_hour, color);
        holder.setTextColor(R.id.tv_activity_time_hour_unit, color);
        holder.setTextColor(R.id.tv_activity_time_minute, color);
        holder.setTextColor(R.id.tv_activity_time_minute_unit, color);

        holder.setImageResource(R.id.iv_activity_distance, R.drawable.ic_data_km);
        holder.setImageResource(R.id.iv_activity_calorie, R.drawable.ic_data_kcal);
        holder.setImageResource(R.id.iv_activity_time, R.drawable.ic_data_time);

        holder.setText(R.id.tv_date_first_part_unit, R.string.hour);
        holder.setText(R.id.tv_date_second_part_unit, R.string.minute);
    }

    /**
     * Labels are updated before the database read, so they change even when no run is stored. With
     * no run, the numbers and sync time keep their previous content.
     */
    private void refreshUnits() {
        int bandUnitSystem = BandUnitSystemProvider.getBandUnitSystem();

        showDistanceUnit(bandUnitSystem);
        showCalorieUnit(bandUnitSystem);

        GpsRunDaoProxy gpsRunDapProxy = new GpsRunDaoProxy();
        GpsRun lastGpsRun = gpsRunDapProxy.getLastTimeGpsRun();
        if (lastGpsRun == null) {
            return;
        }

        showRun(lastGpsRun);
    }

    private void showRun(GpsRun lastGpsRun) {
        Date endDate = lastGpsRun.getEndDate();
        // Elapsed time in whole seconds from the millisecond timestamps. A run from 10:00:00 to
        // 11:30:30 spans 5,430,000 ms, giving 5,430 s.
        long duration = (endDate.getTime() - lastGpsRun.getStartDate().getTime()) / 1000;

        showDuration(duration);
        showCalorie(lastGpsRun.getCalorie());
        Integer distance = lastGpsRun.getDistance();
        // The end time, not the start, is shown as the sync time.
        showSyncTime(endDate);
        showDistance(distance);
    }

    /**
     * Passes the payload straight to showRun, which reads both of its dates; the unit labels are
     * not refreshed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GpsRunPathChangeEvent(GpsRunPathChangeEvent pathChangeEvent) {
        GpsRun data = pathChangeEvent.getData();
        showRun(data);
    }

    @Override
    public void refresh() {
        initView();
        refreshUnits();
    }

    /**
     * Re-reads the unit system and the last run, so both the labels and the values are redrawn
     * after the change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBandMeasurementSystemChangeEvent(BandMeasurementSystemChangeEvent event) {
        refreshUnits();
    }

}
