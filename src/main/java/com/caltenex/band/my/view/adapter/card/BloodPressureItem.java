/*
 * Shows the latest systolic/diastolic pair with its sync time, both as formatted text and on a
 * horizontal display view. The pair comes from the database on refresh and from
 * BloodPressureChangeEvent after that.
 */
package com.caltenex.band.my.view.adapter.card;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.event.BloodPressureChangeEvent;
import com.caltenex.band.my.model.db.BloodPressure;
import com.caltenex.band.my.model.db.proxy.BloodPressureDaoProxy;
import com.caltenex.band.my.view.component.BloodPressureHorizontalDisplayView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BloodPressureItem extends TimedDataItem {

    /**
     * Looked up in the constructor before initView and reused by every show call.
     */
    private BloodPressureHorizontalDisplayView pressureView;

    public BloodPressureItem(Context context, BaseViewHolder holder) {
        super(context, holder);

        pressureView = holder.getView(R.id.bp_horizontal_display_view);
        initView();
    }

    private void initView() {
        holder.setText(R.id.tv_data_type, R.string.blood_pressure_shorthand);
        holder.setText(R.id.tv_today_data_description, R.string.blood_pressure_data_format);
        holder.setTextColor(R.id.tv_date_first_part, ContextCompat.getColor(context, R.color.color_blood_pressure));
        holder.setText(R.id.tv_date_first_part_unit, R.string.blood_pressure_unit);
        holder.setGone(R.id.tv_date_second_part, false);
        holder.setGone(R.id.tv_date_second_part_unit, false);
    }

    private void showBloodPressure(BloodPressure bloodPressure) {
        // With no record nothing is touched. The card keeps whatever text, sync time and display
        // state it had, which on first refresh are the layout's defaults plus what initView set.
        if (bloodPressure == null) {
            return;
        }

        showSyncTime(bloodPressure.getDate());

        int sbp = bloodPressure.getSbp();
        int dbp = bloodPressure.getDbp();
        pressureView.setPressure(sbp, dbp);

        // The format string receives sbp as its first argument and dbp as its second, e.g. 120
        // then 80. The same pair in the same order goes to the display view above.
        String pressureText = String.format(context.getString(R.string.blood_pressure_data), sbp, dbp);
        holder.setText(R.id.tv_date_first_part, pressureText);

    }

    @Override
    public void refresh() {
        showBloodPressure(new BloodPressureDaoProxy().getLastTimeBloodPressure());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBloodPressureChangeEvent(BloodPressureChangeEvent event) {
        BloodPressure bloodPressure = event.getData();
        if (bloodPressure == null) {
            return;
        }

        showBloodPressure(bloodPressure);
    }

}
