/*
 * Shows the highlighted point as "time : value unit". The x value is an index, turned into a clock
 * time by adding index times intervalMinutes to the start date. The time pattern is chosen on each
 * call from the band time system, which is read once at construction. The heart rate is printed
 * with one decimal.
 */
package com.caltenex.band.my.view.component.chart.marker;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.band.provider.BandTimeSystemProvider;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.util.DecimalFormatUtils;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.highlight.Highlight;
import com.orhanobut.logger.Logger;

import java.util.Calendar;
import java.util.Date;

/**
 * 心率图MarkerView
 */
public class HeartRateMarkerView extends BaseMarkerView {
    @BindView(R.id.tv_marker_content)
    TextView tvHeartRateMarkerContent;
    private Date startDate;
    private int intervalMinutes;
    /**
     * Read once, at construction. A value of 0 selects the hour_minute_format pattern; any other
     * value selects the 24-hour pattern.
     */
    private int timeSystem;

    public HeartRateMarkerView(Context context, Date startDate, int intervalMinutes) {
        super(context, R.layout.text_marker_view);
        ButterKnife.bind(this);
        this.startDate = startDate;
        this.intervalMinutes = intervalMinutes;
        this.timeSystem = BandTimeSystemProvider.getBandTimeSystem(context);
    }

    private String formatTime(int index) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        // Example: with a start of 10:00 and an interval of 10, index 6 gives 11:00.
        calendar.add(Calendar.MINUTE, index * intervalMinutes);
        String format24 = getContext().getString(R.string.hour_minute_format_24);
        String timePattern = timeSystem == 0
                ? getContext().getString(R.string.hour_minute_format)
                : format24;
        return DateUtils2.format(calendar.getTime(), timePattern);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // A fractional x is truncated to the index.
        String time = formatTime((int) highlight.getX());
        String heartRate = DecimalFormatUtils.formatOneDecimal(highlight.getY());
        Logger.d("heartRate: " + heartRate);
        String heartRateUnit = getContext().getString(R.string.heart_rate_unit);
        tvHeartRateMarkerContent.setText(time + " : " + heartRate + heartRateUnit);

        // The text is set before the super call so that the library's measure and layout of the
        // marker use the new content.
        super.refreshContent(e, highlight);
    }

    /**
     * Uses the view bound by the constructor, so the view must exist in the layout.
     */
    public void setTextColor(@ColorInt int textColor) {
        tvHeartRateMarkerContent.setTextColor(textColor);
    }
}
