/*
 * Lists single heart-rate measurements, each row showing the rate in white with its unit and the
 * date and time of the measurement. It reuses the blood-pressure history row layout. It hands the
 * date to MeasureDateTimeBinder, which fills the date and time views using the context given at
 * construction.
 */
package com.caltenex.band.my.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.db.OnceHeartRate;
import com.caltenex.band.my.view.adapter.measure.MeasureDateTimeBinder;

import java.util.Date;
import java.util.List;

public class OnceHeartRateHistoryAdapter extends BaseQuickAdapter<OnceHeartRate, BaseViewHolder> {

    /**
     * Kept for resolving colours and for the shared date-time binder on every bind.
     */
    private Context context;

    public OnceHeartRateHistoryAdapter(Context context, @Nullable List<OnceHeartRate> data) {
        super(R.layout.item_history_blood_pressure, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OnceHeartRate item) {
        helper.setText(R.id.tv_item_data_unit, R.string.heart_rate_unit);

        int whiteColor = ContextCompat.getColor(context, R.color.white);
        int heartRate = item.getHeartRate();
        helper.setTextColor(R.id.tv_item_measure_data, whiteColor);
        // The rate is shown as a whole number with no decimals.
        helper.setText(R.id.tv_item_measure_data, String.valueOf(heartRate));

        Date date = item.getDate();
        MeasureDateTimeBinder.bindDateTime(context, helper, date);
    }
}
