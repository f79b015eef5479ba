/*
 * Shows the most recent single heart-rate reading on a card: its value, its sync time and an
 * indicator on a segmented bar whose zones depend on the user's age. The constructor fills the
 * fixed labels and builds the zones once from the current age. refresh reads the last stored
 * reading from the database proxy, and two main-thread event handlers redraw either the reading or
 * the zones. The bar view and the binder fields are shared by both paths, so zones and indicator
 * are drawn on the same bar.
 */
package com.caltenex.band.my.view.adapter.card;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.event.OnceHeartRateChangeEvent;
import com.caltenex.band.my.event.UserAgeChangeEvent;
import com.caltenex.band.my.model.db.OnceHeartRate;
import com.caltenex.band.my.model.db.proxy.OnceHeartRateDaoProxy;
import com.caltenex.band.my.model.user.provider.UserAgeProvider;
import com.caltenex.band.my.view.component.segmentedbar.SegmentedBarView;
import com.caltenex.band.my.view.util.ChartDataUtils;
import com.caltenex.band.my.chartbind.HeartRateZoneBinder;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 心率Item
 */
public class HeartRateCard extends TimedDataItem {
    /*用于显示心率数据的Bar*/
    private SegmentedBarView heartRateBar;
    /**
     * Kept for the card's life so that later indicator updates go through the same binder that set
     * up the zones.
     */
    private HeartRateZoneBinder heartRateRenderer = new HeartRateZoneBinder();

    HeartRateCard(Context context, BaseViewHolder holder) {
        super(context, holder);
        initView();
    }

    private void initView() {
        holder.setText(R.id.tv_data_type, context.getString(R.string.heart_rate).toUpperCase());
        holder.setImageResource(R.id.iv_data_type, R.drawable.ic_data_hr);
        holder.setText(R.id.tv_today_data_description, R.string.heart_rate);
        holder.setText(R.id.tv_date_first_part_unit, R.string.heart_rate_unit);
        // In this adapter library, setGone with false hides the view; this card uses only the
        // first value and unit pair, so the second pair is hidden.
        holder.setGone(R.id.tv_date_second_part, false);
        holder.setGone(R.id.tv_date_second_part_unit, false);

        heartRateBar = holder.getView(R.id.heart_rate_segment_bar);
        // Zones are built here from the age known at construction; later age changes redraw them
        // through onUserAgeChangeEvent.
        updateZones(UserAgeProvider.getUserAge());
    }

    /**
     * 根据用户age的换从新绘制segmentbar
     *
     * @param age user age
     */
    private void updateZones(int age) {

        // Zone boundaries are derived from the age by ChartDataUtils and then handed to the binder
        // together with the bar view.
        float[] chartValues = ChartDataUtils.getChartValues(age);
        heartRateRenderer.setupSegments(context, heartRateBar, chartValues);
    }

    private void refreshLastRecord() {
        showRecord(new OnceHeartRateDaoProxy().getLastOnceHeartRate());
    }

    private void showRecord(OnceHeartRate onceHeartRate) {
        Date date;
        String heartRateValueText;

        int heartRateValue;
        // With no stored reading, the card shows the current time, the blank-data text and passes
        // -1 to the indicator in place of a heart rate.
        if (onceHeartRate == null) {
            date = new Date();
            heartRateValueText = context.getString(R.string.data_blank);
            heartRateValue = -1;
        } else {
            date = onceHeartRate.getDate();
            heartRateValue = onceHeartRate.getHeartRate();
            heartRateValueText = String.valueOf(heartRateValue);
        }

        showSyncTime(date);
        holder.setText(R.id.tv_date_first_part, heartRateValueText);

        heartRateRenderer.setIndicatorValue(heartRateBar, heartRateValue);
    }

    @Override
    public void refresh() {
        refreshLastRecord();
    }

    /**
     * 最后一次心率测试结果变化
     *
     * @param event 单次心率变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBandOnceHeartRateChanged(OnceHeartRateChangeEvent event) {
        OnceHeartRate onceHeartRate = event.getOnceHeartRate();
        // A null reading in the event is ignored, so the last shown value stays; refresh instead
        // shows the blank placeholder when nothing is stored.
        if (onceHeartRate != null) {
            showRecord(onceHeartRate);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserAgeChangeEvent(UserAgeChangeEvent event) {
        updateZones(event.getAge());
    }
}
