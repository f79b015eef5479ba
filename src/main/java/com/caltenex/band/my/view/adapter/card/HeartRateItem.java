/*
 * Shows today's continuous heart-rate record: the average as text, its sync time, and a line chart
 * of the stored readings between labels built from hour 0 and hour 24. refresh loads the record
 * for the current date, and HeartRate24HoursChangeEvent supplies a record directly. Both go
 * through showHeartRate, which sets the text and then chooses between the chart and a no-data
 * hint. The axis labels are formatted at construction and again after a band time-system change,
 * through the onTimeRefresh hook.
 */
package com.caltenex.band.my.view.adapter.card;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.chartbind.PeriodTimeFormatter;
import com.caltenex.band.my.event.HeartRate24HoursChangeEvent;
import com.caltenex.band.my.model.db.HeartRate;
import com.caltenex.band.my.model.db.proxy.HeartRateDaoProxy;
import com.caltenex.band.my.util.JsonUtils;
import com.caltenex.band.my.view.component.chart.CrpLineChart;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HeartRateItem extends TimedDataItem {

    public HeartRateItem(Context context, BaseViewHolder holder) {
        super(context, holder);

        initView();
        showTimeRange();
    }

    /**
     * Returns null for a null or empty string. Otherwise JsonUtils turns a JSON array such as
     * [72,75.5] into a list of Floats.
     */
    private List<Float> parseHeartRates(String heartRate) {
        List<Float> heartRateValues = null;
        if (!TextUtils.isEmpty(heartRate)) {
            heartRateValues = JsonUtils.parseArray(heartRate, Float[].class);
        }

        return heartRateValues;
    }

    private void initView() {
        holder.setImageResource(R.id.iv_data_type, R.drawable.ic_data_hr);
        holder.setText(R.id.tv_data_type, context.getString(R.string.continuous_heart_rate).toUpperCase());
        holder.setText(R.id.tv_date_first_part_unit, R.string.heart_rate_unit);
        holder.setGone(R.id.tv_date_second_part, false);
        holder.setGone(R.id.tv_date_second_part_unit, false);
    }

    private void showValue(String value) {
        holder.setText(R.id.tv_date_first_part, value);
    }

    /**
     * No record: current time and the blank placeholder, after which showChart hides the chart.
     */
    private void showHeartRate(HeartRate heartRate) {
        Date date = new Date();
        String averageValue = context.getString(R.string.data_blank);

        if (heartRate != null) {
            date = heartRate.getDate();
            averageValue = String.valueOf(heartRate.getAverage());
        }

        showSyncTime(date);
        showValue(averageValue);

        showChart(heartRate);
    }

    /**
     * The chart is shown only when a record exists and its stored JSON is non-empty. Every other
     * case shows the hint instead.
     */
    private void showChart(HeartRate heartRate) {
        boolean hasHeartRateVisible = false;
        if (heartRate != null) {
            String heartRateJson = heartRate.getHeartRate();
            if (!TextUtils.isEmpty(heartRateJson)) {
                List<Float> heartRateValues = parseHeartRates(heartRateJson);

                showChartVisibility(true);
                drawChart(heartRateValues);

                hasHeartRateVisible = true;
            }
        }

        if (!hasHeartRateVisible) {
            showChartVisibility(false);
            return;
        }
    }

    /**
     * The chart is sized by the number of readings and its maximum value is set to 200. The left
     * axis and the line use the resolved heart-rate colour, and the line gets the fading fill
     * drawable.
     */
    private void drawChart(List<Float> heartRateValues) {
        CrpLineChart view = holder.getView(R.id.heart_rate_line_chart);
        view.setup(heartRateValues.size());
        view.setMaxValue(200);
        view.setXAxisLineColor(R.color.color_heart_rate);
        view.setXAxisLineWidth(1);
        view.setXAxisTextColor(R.color.black);
        view.hideXAxisGridLines();

        int heartRateColorRes = R.color.color_heart_rate;
        int heartRateColor = ContextCompat.getColor(context, heartRateColorRes);
        view.configureLeftAxis(5, true, heartRateColor);

        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.fade_heart_rate_chart);
        view.showLineData(heartRateValues, drawable, heartRateColor, 2);
    }

    /**
     * setGone(id, true) makes a view visible and false hides it, so exactly one of the hint and
     * the chart container is shown.
     */
    private void showChartVisibility(boolean hasHeartRate) {
        if (hasHeartRate) {
            holder.setGone(R.id.no_data_hint, false);
            holder.setGone(R.id.ll_heart_rate_chart, true);
        } else {
            holder.setGone(R.id.no_data_hint, true);
            holder.setGone(R.id.ll_heart_rate_chart, false);
        }
    }

    /**
     * Both labels use minute 0, one at hour 0 and one at hour 24.
     */
    private void showTimeRange() {
        String startTime = PeriodTimeFormatter.formatTime(context, 0, 0);
        String endTime = PeriodTimeFormatter.formatTime(context, 24, 0);

        holder.setText(R.id.tv_start_time, startTime);
        holder.setText(R.id.tv_end_time, endTime);
    }

    /**
     * Looks up by the current date, not by the most recent record as the other cards do.
     */
    @Override
    public void refresh() {
        showHeartRate(new HeartRateDaoProxy().getHeartRate(new Date()));
    }

    /**
     * Runs after the base class has redrawn the sync time, then rebuilds the axis labels.
     */
    @Override
    protected void onTimeRefresh() {
        super.onTimeRefresh();
        showTimeRange();
    }

    /**
     * A null payload is passed on, which resets the card to the blank state with the hint.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on24HoursHeartRateChangeEvent(HeartRate24HoursChangeEvent event) {
        HeartRate heartRate = event.getData();
        showHeartRate(heartRate);
    }

}
