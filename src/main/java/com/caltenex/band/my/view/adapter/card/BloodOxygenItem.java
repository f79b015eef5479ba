/*
 * Displays the latest blood-oxygen percentage with its date, plus a segmented bar whose indicator
 * marks the value. BloodOxygenSegmentBinder sets up the bar's segments once at construction. Both
 * refresh, which reads the database, and BloodOxygenChangeEvent feed the same display method.
 */
package com.caltenex.band.my.view.adapter.card;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.chartbind.BloodOxygenSegmentBinder;
import com.caltenex.band.my.event.BloodOxygenChangeEvent;
import com.caltenex.band.my.model.db.BloodOxygen;
import com.caltenex.band.my.model.db.proxy.BloodOxygenDaoProxy;
import com.caltenex.band.my.view.component.segmentedbar.SegmentedBarView;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BloodOxygenItem extends TimedDataItem {
    /**
     * Taken from the holder in initView, which the constructor runs before any show call hands
     * this view to the binder.
     */
    private SegmentedBarView sliderBar;
    private BloodOxygenSegmentBinder sliderHelper = new BloodOxygenSegmentBinder();


    BloodOxygenItem(Context context, BaseViewHolder holder) {
        super(context, holder);

        initView();
    }

    private void initView() {
        holder.setImageResource(R.id.iv_data_type, R.drawable.ic_data_spo2);
        holder.setText(R.id.tv_data_type, R.string.blood_oxygen);
        holder.setText(R.id.tv_date_first_part_unit, R.string.percent_unit);
        holder.setGone(R.id.tv_date_second_part, false);
        holder.setGone(R.id.tv_date_second_part_unit, false);

        sliderBar = holder.getView(R.id.slider_bar);
        sliderHelper.setupSegments(context, sliderBar);
    }

    private void showBloodOxygen(BloodOxygen bloodOxygen) {
        Date date;
        String bloodOxygenText;
        int bloodOxygenValue;

        // No record: current time, blank text, and -1 passed to the binder in place of a reading.
        if (bloodOxygen == null) {
            date = new Date();
            bloodOxygenText = context.getString(R.string.data_blank);
            bloodOxygenValue = -1;
        } else {
            date = bloodOxygen.getDate();
            bloodOxygenValue = bloodOxygen.getBloodOxygen();
            bloodOxygenText = String.valueOf(bloodOxygenValue);
        }

        showSyncTime(date);
        sliderHelper.setIndicatorValue(sliderBar, bloodOxygenValue);
        holder.setText(R.id.tv_date_first_part, bloodOxygenText);
    }

    @Override
    public void refresh() {
        showBloodOxygen(new BloodOxygenDaoProxy().getLastTimeBloodOxygen());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBloodOxygenChangeEvent(BloodOxygenChangeEvent event) {
        BloodOxygen bloodOxygen = event.getData();
        // Unlike refresh, a null payload is ignored, so an event never clears a value already on
        // screen.
        if (bloodOxygen == null) {
            return;
        }

        showBloodOxygen(bloodOxygen);
    }

}
