/*
 * Writes one date into a measurement row twice. The first copy uses a month-and-day pattern taken
 * from resources; the second uses the hour-minute pattern TimeFormatUtils returns for the context.
 * The method is static and stateless, so any adapter can call it while binding a row.
 */
package com.caltenex.band.my.view.adapter.measure;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.util.TimeFormatUtils;

import java.util.Date;

public class MeasureDateTimeBinder {

    public static void bindDateTime(Context context, BaseViewHolder holder, Date date) {
        String dateFormat = context.getString(R.string.month_day_unit_format);
        String timeFormat = TimeFormatUtils.getHourMinuteFormat(context);

        String dateFormatted = DateUtils2.format(date, dateFormat);
        String timeFormatted = DateUtils2.format(date, timeFormat);

        holder.setText(R.id.tv_item_measure_date, dateFormatted);
        holder.setText(R.id.tv_item_measure_time, timeFormatted);
    }
}
