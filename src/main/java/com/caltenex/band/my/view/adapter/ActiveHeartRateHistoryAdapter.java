/*
 * Binds each stored active heart-rate session to one history row, showing its average as plain
 * text, the calendar day it started, and a start-to-end time range. Formats come from string
 * resources and TimeFormatUtils, so the Context given at construction is used on every bind.
 */
package com.caltenex.band.my.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.db.ActiveHeartRate;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.util.TimeFormatUtils;

import java.util.Date;
import java.util.List;

public class ActiveHeartRateHistoryAdapter extends BaseQuickAdapter<ActiveHeartRate, BaseViewHolder> {

    /**
     * Held only for resource and format lookups inside convert.
     */
    private Context context;

    public ActiveHeartRateHistoryAdapter(Context context, @Nullable List<ActiveHeartRate> data) {
        super(R.layout.item_histoey_heart_rate, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveHeartRate activeHeartRate) {
        helper.setText(R.id.tv_average_heart_rate, String.valueOf(activeHeartRate.getAverage()));
        Date startDate = activeHeartRate.getStartDate();
        Date endDate = activeHeartRate.getEndDate();

        String measureDateFormat = context.getString(R.string.month_day_unit_format);
        String measureTimeFormat = TimeFormatUtils.getHourMinuteFormat(context);
        String connection = context.getString(R.string.time_connection);

        String startDateString = DateUtils2.format(startDate, measureDateFormat);
        String startTimeString = DateUtils2.format(startDate, measureTimeFormat);
        String endTimeString = DateUtils2.format(endDate, measureTimeFormat);
        // The range joins start time, connector text and end time, such as "08:10" + connector +
        // "08:40". Only the start date fills the date view, so a session that ends on the next day
        // still shows its start day.
        String rangeTimeString = startTimeString + connection + endTimeString;

        helper.setText(R.id.tv_item_measure_date, startDateString);
        helper.setText(R.id.tv_item_measure_time, rangeTimeString);
    }

}
