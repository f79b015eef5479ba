/*
 * Blood-oxygen history rows. They reuse the blood-pressure history layout, showing the reading as
 * a whole number with a percent unit, and date and time from MeasureDateTimeBinder.
 */
package com.caltenex.band.my.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.db.BloodOxygen;
import com.caltenex.band.my.view.adapter.measure.MeasureDateTimeBinder;

import java.util.Date;
import java.util.List;

public class BloodOxygenHistoryAdapter extends BaseQuickAdapter<BloodOxygen, BaseViewHolder> {

    private Context context;

    public BloodOxygenHistoryAdapter(Context context, @Nullable List<BloodOxygen> data) {
        super(R.layout.item_history_blood_pressure, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BloodOxygen bloodOxygen) {
        // The unit is set on each bind because the layout is shared with blood pressure rows.
        helper.setText(R.id.tv_item_data_unit, R.string.percent_unit);
        // intValue drops any fractional part, so 97.6 would show as "97".
        helper.setText(R.id.tv_item_measure_data, String.valueOf(bloodOxygen.getBloodOxygen().intValue()));

        Date date = bloodOxygen.getDate();
        MeasureDateTimeBinder.bindDateTime(context, helper, date);
    }

}
