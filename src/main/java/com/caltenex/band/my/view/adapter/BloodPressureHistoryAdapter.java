/*
 * Blood-pressure history rows, each showing systolic and diastolic values through a string
 * resource pattern, plus the measurement date and time bound by MeasureDateTimeBinder.
 */
package com.caltenex.band.my.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.db.BloodPressure;
import com.caltenex.band.my.view.adapter.measure.MeasureDateTimeBinder;

import java.util.Date;
import java.util.List;

public class BloodPressureHistoryAdapter extends BaseQuickAdapter<BloodPressure, BaseViewHolder> {

    private Context context;

    public BloodPressureHistoryAdapter(Context context, @Nullable List<BloodPressure> data) {
        super(R.layout.item_history_blood_pressure, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BloodPressure bloodPressure) {
        int dbp = bloodPressure.getDbp();
        int sbp = bloodPressure.getSbp();
        // Systolic is passed first and diastolic second. With sbp 120, dbp 80 and a pattern such
        // as "%d/%d", the text is "120/80".
        helper.setText(R.id.tv_item_measure_data, String.format(context.getString(R.string.blood_pressure_data), sbp, dbp));

        Date date = bloodPressure.getDate();
        MeasureDateTimeBinder.bindDateTime(context, helper, date);
    }

}
