/*
 * Shows today's average blood-oxygen value and a bar chart of the day's readings on a card whose
 * views come from the adapter's view holder. The constructor sets the static labels and a fixed
 * 0:00–24:00 time range once. Data then arrives by two paths: refresh() loads the record for the
 * current date from the DAO, and an event handler receives a record pushed on the main thread.
 * Both paths end in updateView, which writes the sync time and average, then rebuilds the chart or
 * shows the no-data hint.
 */
package com.caltenex.band.my.view.adapter.card;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.event.TimingBloodOxygenChangeEvent;
import com.caltenex.band.my.chartbind.BloodOxygenChartBinder;
import com.caltenex.band.my.chartbind.PeriodTimeFormatter;
import com.caltenex.band.my.model.db.TimingBloodOxygen;
import com.caltenex.band.my.model.db.proxy.TimingBloodOxygenDaoProxy;
import com.caltenex.band.my.util.JsonUtils;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.util.DecimalFormatUtils;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 血氧卡片
 */
public class BloodOxygenCard extends TimedDataItem {
    private CrpBarChart barChart;
    private TimingBloodOxygenDaoProxy bloodOxygenDao;

    public BloodOxygenCard(Context context, BaseViewHolder holder) {
        super(context, holder);
        bloodOxygenDao = new TimingBloodOxygenDaoProxy();

        initViews();
        initMeasureTimeRange();
    }

    /**
     * Returns null for a null or empty string; otherwise parses it as a JSON array of floats.
     */
    private List<Float> parseBloodOxygen(String bloodPressureStr){
        return !TextUtils.isEmpty(bloodPressureStr) ? JsonUtils.parseArray(bloodPressureStr, Float[].class) : null;
    }

    private void initViews() {
        // Also hides the second value part, since this card shows a single percentage.
        holder.setImageResource(R.id.iv_data_type, R.drawable.ic_data_spo2);
        holder.setText(R.id.tv_data_type, R.string.continuous_blood_oxygen);
        holder.setText(R.id.tv_today_data_description, R.string.average_blood_oxygen);

        int themeColor = ContextCompat.getColor(context, R.color.color_blood_oxygen);
        holder.setTextColor(R.id.tv_date_first_part, themeColor);
        holder.setText(R.id.tv_date_first_part_unit, R.string.percent_unit);
        holder.setGone(R.id.tv_date_second_part, false);
        holder.setGone(R.id.tv_date_second_part_unit, false);

        // Looked up once here and reused by every chart rebuild in updateChart.
        barChart = holder.getView(R.id.heart_rate_chart);
    }

    private void updateView(TimingBloodOxygen bloodOxygen) {
        Date measurementDate;
        float bloodOxygenAverage;
        // With no record, the sync time falls back to now and the average to 0, which shows the
        // blank-data text.
        if (bloodOxygen != null) {
            measurementDate = bloodOxygen.getDate();
            bloodOxygenAverage = bloodOxygen.getAverage();
        } else {
            measurementDate = new Date();
            bloodOxygenAverage = 0;
        }
        showSyncTime(measurementDate);

        String hasDataText = context.getString(R.string.data_blank);
        // Only a strictly positive average is shown, with one decimal. An average of 0, or any
        // negative value, shows the blank-data string.
        String bloodOxygenText = 0 < bloodOxygenAverage ? DecimalFormatUtils.formatOneDecimal(bloodOxygenAverage) : hasDataText;
        holder.setText(R.id.tv_date_first_part, bloodOxygenText);

        updateChart(bloodOxygen);
    }

    private void updateChart(TimingBloodOxygen bloodOxygen) {
        // A missing record shows the no-data hint. A present record shows the chart even when its
        // reading string parses to null.
        if (bloodOxygen == null) {
            setChartVisible(false);
            return;
        }
        List<Float> bloodOxygenList = parseBloodOxygen(bloodOxygen.getBloodOxygen());

        setChartVisible(true);

        // A new binder is made on each update, and setupChart runs before bindValues.
        BloodOxygenChartBinder binder = new BloodOxygenChartBinder(context, barChart);
        binder.setupChart();
        binder.bindValues(bloodOxygenList);
    }

    private void setChartVisible(boolean hasData) {
        // BaseViewHolder.setGone hides a view when passed false and shows it when passed true, so
        // the hint and the chart are always in opposite states.
        if (hasData) {
            holder.setGone(R.id.no_data_hint, false);
            holder.setGone(R.id.heart_rate_chart_view, true);
        } else {
            holder.setGone(R.id.no_data_hint, true);
            holder.setGone(R.id.heart_rate_chart_view, false);
        }
    }

    private void initMeasureTimeRange() {
        // The 24:00 end marks a full-day measurement window and is not a clock time.
        String measureStartTime = PeriodTimeFormatter.formatTime(context, 0, 0);
        String measureStopTime = PeriodTimeFormatter.formatTime(context, 24, 0);
        holder.setText(R.id.tv_start_measure_time, measureStartTime);
        holder.setText(R.id.tv_stop_measure_time, measureStopTime);
    }

    private void loadToday() {
        // Looks up the record for the current date, so a refresh after midnight shows the new day.
        TimingBloodOxygen bloodOxygen = bloodOxygenDao.get(new Date());
        updateView(bloodOxygen);
    }

    @Override
    public void refresh() {
        loadToday();
    }

    /**
     * Delivered on the main thread because it writes to views; it uses the event's record as
     * given, including null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBandTimingBloodOxygenChangeEvent(TimingBloodOxygenChangeEvent event) {
        TimingBloodOxygen bloodOxygen = event.getTimingBloodOxygen();
        updateView(bloodOxygen);
    }
}
