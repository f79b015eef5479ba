/*
 * Lists single temperature measurements in the blood-pressure history row layout. Each row shows
 * the value in white with one decimal, its unit, and the date and time of the measurement. The
 * unit follows BandWeatherTempSystemProvider at bind time. In Fahrenheit mode the stored value is
 * converted before it is formatted; otherwise it is shown as stored, with the Celsius unit.
 */
package com.caltenex.band.my.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.band.provider.BandWeatherTempSystemProvider;
import com.caltenex.band.my.model.db.OnceTemp;
import com.caltenex.band.my.view.adapter.measure.MeasureDateTimeBinder;
import com.caltenex.band.my.view.util.DecimalFormatUtils;
import com.caltenex.band.my.view.util.TemperatureUtils;

import java.util.Date;
import java.util.List;

public class OnceTempHistoryAdapter extends BaseQuickAdapter<OnceTemp, BaseViewHolder> {

    private Context context;

    public OnceTempHistoryAdapter(Context context, @Nullable List<OnceTemp> data) {
        super(R.layout.item_history_blood_pressure, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OnceTemp item) {
        float temp = item.getTemp();
        // The setting is read on each bind, so rows rebound after a change pick up the new unit.
        // Rows still on screen keep the old unit until they are rebound.
        if (BandWeatherTempSystemProvider.isFahrenheit()) {
            helper.setText(R.id.tv_item_data_unit, R.string.fahrenheit_unit);
            temp = TemperatureUtils.toFahrenheit(temp);
        } else {
            helper.setText(R.id.tv_item_data_unit, R.string.celsius_unit);
        }
        // Formatting runs after the conversion, so the single decimal applies to the unit actually
        // shown.
        helper.setText(R.id.tv_item_measure_data, DecimalFormatUtils.formatOneDecimal(temp));
        ContextCompat.getColor(context, R.color.color_temperature);
        helper.setTextColor(R.id.tv_item_measure_data, Color.WHITE);

        Date date = item.getDate();
        MeasureDateTimeBinder.bindDateTime(context, helper, date);
    }
}
