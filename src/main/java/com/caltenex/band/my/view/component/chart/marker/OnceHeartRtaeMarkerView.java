/*
 * Shows the highlighted point's y value as a whole number, in a text view whose color is fixed at
 * construction.
 */
package com.caltenex.band.my.view.component.chart.marker;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.util.DecimalFormatUtils;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.highlight.Highlight;

/**
 * 即时心率图的 MarkerView
 */
public class OnceHeartRtaeMarkerView extends BaseMarkerView {
    @BindView(R.id.tv_marker_content)
    TextView tvMarkerContent;

    public OnceHeartRtaeMarkerView(Context context, @ColorInt int color) {
        super(context, R.layout.text_marker_view);
        ButterKnife.bind(this);
        // Only the text color is set, so the box keeps the base default of black unless
        // setMarkerViewColor is called.
        tvMarkerContent.setTextColor(color);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        float value = highlight.getY();

        // A negative y returns early, skipping both the text update and the super call, so the
        // previous text and layout stay.
        if (value < 0) {
            return;
        }

        String text = DecimalFormatUtils.formatWithPattern(value, "0");
        tvMarkerContent.setText(text);
        super.refreshContent(e, highlight);
    }
}
