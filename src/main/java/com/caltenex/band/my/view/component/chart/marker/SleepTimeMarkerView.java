/*
 * Shows the highlighted y value, read as minutes, as hours and minutes with localized unit words.
 * The text color is fixed at construction.
 */
package com.caltenex.band.my.view.component.chart.marker;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenex.band.itech.fusion.R;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.highlight.Highlight;

/**
 * 睡眠时间的 MarkerView
 */

public class SleepTimeMarkerView extends BaseMarkerView {
    @BindView(R.id.tv_marker_content)
    TextView tvMarkerContent;

    public SleepTimeMarkerView(Context context, @ColorInt int color) {
        super(context, R.layout.text_marker_view);
        ButterKnife.bind(this);
        tvMarkerContent.setTextColor(color);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        float value = highlight.getY();
        // Example: 135 gives "2 hour 15 minute" with the localized words. Under 60, the hour part
        // is left out.
        int hour = (int) (value / 60);
        // Fractions are dropped, so 59.8 shows 59 minutes.
        int minute = (int) (value % 60);

        StringBuilder builder = new StringBuilder();
        if (hour > 0) {
            builder.append(hour).append(" ").append(getContext().getString(R.string.hour)).append(" ");
        }
        builder.append(minute).append(" ").append(getContext().getString(R.string.minute));

        tvMarkerContent.setText(builder.toString());
        super.refreshContent(e, highlight);
    }
}
