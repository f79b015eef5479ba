/*
 * Shows the most recent active heart-rate reading on a card: its average value and its start time.
 * The value is read from the database on refresh and replaced whenever an ActiveHeartRateEvent
 * arrives on the main thread, through the bus registration inherited from TimedDataItem.
 */
package com.caltenex.band.my.view.adapter.card;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.event.ActiveHeartRateEvent;
import com.caltenex.band.my.model.db.ActiveHeartRate;
import com.caltenex.band.my.model.db.proxy.ActiveHeartRateDaoProxy;
import com.caltenex.band.my.view.util.HeartRateTitleUtils;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActiveHeartRateItem extends TimedDataItem {

    public ActiveHeartRateItem(Context context, BaseViewHolder holder) {
        super(context, holder);

        initView();
    }

    /**
     * Sets the fixed parts once: the title and the unit. It also hides the second value pair and
     * the three-section statistics block, which this card does not fill.
     */
    private void initView() {
        holder.setText(R.id.tv_data_type, HeartRateTitleUtils.getHeartRateTitleRes());
        holder.setText(R.id.tv_date_first_part_unit, R.string.heart_rate_unit);
        holder.setGone(R.id.tv_date_second_part, false);
        holder.setGone(R.id.tv_date_second_part_unit, false);
        holder.setGone(R.id.ll_three_section_statistics_data, false);
    }

    /**
     * With no record, falls back to the current time and the blank placeholder text, so the card
     * still shows a sync time instead of older values.
     */
    private void showRate(ActiveHeartRate activeHeartRate) {
        Date date = new Date();
        String averageValue = context.getString(R.string.data_blank);

        if (activeHeartRate != null) {
            date = activeHeartRate.getStartDate();
            averageValue = String.valueOf(activeHeartRate.getAverage());
        }

        showSyncTime(date);
        showValue(averageValue);
    }

    private void showValue(String value) {
        holder.setText(R.id.tv_date_first_part, value);
    }

    @Override
    public void refresh() {
        showRate(new ActiveHeartRateDaoProxy().getLastTimeHeartRate());
    }

    /**
     * A null payload is not filtered out here, so it resets the card to the blank state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeartRateResultEvent(ActiveHeartRateEvent event) {
        ActiveHeartRate activeHeartRate = event.getData();
        showRate(activeHeartRate);
    }
}
