/*
 * Chart marker that labels the highlighted temperature point with a clock time, the value to one
 * decimal and a Celsius or Fahrenheit unit. The constructor inflates the shared text marker
 * layout, binds its label through ButterKnife and keeps the start minute and step that turn an
 * entry's x index into minutes of the day. refreshContent builds the label from the highlight and
 * then hands off to the base class.
 */
package com.caltenex.band.my.view.component.chart.marker;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.chartbind.PeriodTimeFormatter;
import com.caltenex.band.my.model.band.provider.BandWeatherTempSystemProvider;
import com.caltenex.band.my.view.util.DecimalFormatUtils;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.highlight.Highlight;
import com.orhanobut.logger.Logger;

/**
 * 温度的 marker
 */

public class TempMarkerView extends BaseMarkerView {

    @BindView(R.id.tv_marker_content)
    TextView tvHeartRateMarkerContent;

    private int startMinutes;
    private int stepMinutes;

    public TempMarkerView(Context context, int startMinutes, int stepMinutes) {
        super(context, R.layout.text_marker_view);
        ButterKnife.bind(this);
        this.startMinutes = startMinutes;
        this.stepMinutes = stepMinutes;
    }

    /**
     * 根据位置计算对应的时间
     *
     * @param entryPosition 位置
     * @return String
     */
    private String formatTime(int entryPosition) {
        // The x index counts steps from the start: startMinutes 0, stepMinutes 30 and index 3 give
        // minute 90, which splits into hour 1 and minute 30.
        int minutes = startMinutes + stepMinutes * entryPosition;

        int hour = minutes / 60;
        int formatMinutes = minutes % 60;
        return PeriodTimeFormatter.formatTime(getContext(), hour, formatMinutes);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The highlight's x is truncated to an int index, so 2.7 is formatted as index 2.
        String entryLabel = formatTime((int) highlight.getX());
        String temp = DecimalFormatUtils.formatOneDecimal(highlight.getY());
        Logger.d("temp: " + temp);
        String unit;
        // The unit follows the provider's setting at each refresh, and the number is shown as it
        // comes from the highlight, with no conversion here.
        if (BandWeatherTempSystemProvider.isFahrenheit()) {
            unit = getContext().getString(R.string.fahrenheit_unit);
        } else {
            unit = getContext().getString(R.string.celsius_unit);
        }
        Logger.d("unit: " + unit);

        tvHeartRateMarkerContent.setText(entryLabel + " : " + temp + unit);
        super.refreshContent(e, highlight);
    }

}
