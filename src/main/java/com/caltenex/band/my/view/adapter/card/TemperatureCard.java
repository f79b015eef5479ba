/*
 * Shows the most recent single temperature reading with its sync time, its unit label and an
 * indicator on a segmented bar whose segments do not depend on the reading. refresh and a
 * new-reading event both go through showTemp, which converts the value to Fahrenheit when the band
 * is set to that unit. A unit change rereads the stored reading and then rebuilds the bar's
 * segments.
 */
package com.caltenex.band.my.view.adapter.card;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.event.OnceTempChangeEvent;
import com.caltenex.band.my.event.TemperatureUnitChangeEvent;
import com.caltenex.band.my.model.band.provider.BandWeatherTempSystemProvider;
import com.caltenex.band.my.model.db.OnceTemp;
import com.caltenex.band.my.model.db.proxy.OnceTempDaoProxy;
import com.caltenex.band.my.view.component.segmentedbar.SegmentedBarView;
import com.caltenex.band.my.view.util.DecimalFormatUtils;
import com.caltenex.band.my.view.util.SegmentedBarStyle;
import com.caltenex.band.my.view.util.TemperatureUtils;
import com.caltenex.band.my.chartbind.SegmentedBarBinder;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 温度数据Item
 */
public class TemperatureCard extends TimedDataItem {
    /**
     * Created once per card and reused by each refresh.
     */
    private OnceTempDaoProxy tempDao;
    private SegmentedBarView tempBar;
    /**
     * The same binder sets up the segments and moves the indicator on tempBar.
     */
    private SegmentedBarBinder tempRenderer = new SegmentedBarBinder();

    public TemperatureCard(Context context, BaseViewHolder holder) {
        super(context, holder);
        tempDao = new OnceTempDaoProxy();

        initView();
    }

    private void updateChart() {
        // Segment values and colours come from SegmentedBarStyle, not from the reading or the unit
        // setting.
        float[] chartValues = SegmentedBarStyle.getSegmentValues();
        int[] colors = SegmentedBarStyle.getSegmentColors(context);
        tempRenderer.setupSegments(tempBar, chartValues, colors);
    }

    private void initView() {
        holder.setImageResource(R.id.iv_data_type, R.drawable.ic_temperature);
        holder.setText(R.id.tv_data_type, context.getString(R.string.temperature).toUpperCase());
        holder.setText(R.id.tv_today_data_description, R.string.lower_case_temperature);
        int temperatureColor = ContextCompat.getColor(context, R.color.color_temperature);
        holder.setTextColor(R.id.tv_date_first_part, temperatureColor);
        holder.setGone(R.id.tv_date_second_part, false);
        holder.setGone(R.id.tv_date_second_part_unit, false);

        tempBar = holder.getView(R.id.temp_segmentedbar);
        updateChart();
    }

    private void refreshLastRecord() {
        showTemp(tempDao.getLastOnceTemp());
    }

    private void showTemp(OnceTemp onceTemp) {
        Date date = new Date();
        // A null reading leaves the current time and a value of 0, which later selects the blank
        // text.
        float temperatureValue = 0.0F;
        if (onceTemp != null) {
            date = onceTemp.getDate();
            temperatureValue = onceTemp.getTemp();
        }
        showSyncTime(date);

        boolean fahrenheit = BandWeatherTempSystemProvider.isFahrenheit();
        // The unit label follows the setting even when there is no value to show.
        int tempUnitResId = fahrenheit ? R.string.fahrenheit_unit : R.string.celsius_unit;
        holder.setText(R.id.tv_date_first_part_unit, tempUnitResId);

        String temperatureValueText = context.getString(R.string.data_blank);
        // Only a positive value counts as a reading; 0 or below keeps the blank text and leaves
        // the indicator where it was. Conversion happens before formatting and before moving the
        // indicator, so both use the displayed unit.
        if (0.0F < temperatureValue) {
            if (fahrenheit) {
                temperatureValue = TemperatureUtils.toFahrenheit(temperatureValue);
            }
            temperatureValueText = DecimalFormatUtils.formatOneDecimal(temperatureValue);

            //同步温度指示
            tempRenderer.setIndicatorValue(tempBar, temperatureValue);
        }
        holder.setText(R.id.tv_date_first_part, temperatureValueText);
    }

    @Override
    public void refresh() {
        refreshLastRecord();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOnceTempChangeEvent(OnceTempChangeEvent event) {
        // A null reading in the event goes down showTemp's empty path and shows the blank text.
        showTemp(event.getOnceTemp());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTemperatureUnitChangeEvent(TemperatureUnitChangeEvent event) {
        // The reading is reread so that the value and unit label match the new setting, then the
        // segments are set up again.
        refreshLastRecord();
        updateChart();
    }
}
