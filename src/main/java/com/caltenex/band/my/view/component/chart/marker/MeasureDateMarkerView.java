/*
 * Shows, for the highlighted point, the date held at its x index in a supplied array, formatted
 * with a pattern given by the caller. The box is drawn in a color fixed at construction. Indexes
 * past the end of the array, or entries holding null, produce no text.
 */
package com.caltenex.band.my.view.component.chart.marker;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.util.DateUtils2;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.highlight.Highlight;

import java.util.Date;

/**
 * 测量日期的MarkView
 */

public class MeasureDateMarkerView extends BaseMarkerView {
    @BindView(R.id.tv_marker_content)
    TextView tvMarkerContent;
    private Date[] dates;
    private String dateFormat;
    private int markerColor;

    public MeasureDateMarkerView(Context context, Date[] dates,
                                 String dateFormat, @ColorInt int color) {
        super(context, R.layout.text_marker_view);
        ButterKnife.bind(this);
        this.dates = dates;
        this.dateFormat = dateFormat;
        this.markerColor = color;
    }

    private String formatDate(int selectedIndex) {
        // Example: with 7 dates, an x of 7 returns null.
        if (dates.length <= selectedIndex) {
            return null;
        }

        Date date = dates[selectedIndex];
        if (date == null) {
            return null;
        }
        return DateUtils2.format(date, dateFormat);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        String date = formatDate((int) highlight.getX());
        // On null the text is cleared, so no earlier point's date is shown.
        tvMarkerContent.setText(date);

        // On null, super is skipped and the previous layout stays.
        if (TextUtils.isEmpty(date)) {
            return;
        }

        super.refreshContent(e, highlight);
    }

    /**
     * Overriding the getter, instead of calling the setter, makes BaseMarkerView.draw use
     * markerColor for both the box and the arrow.
     */
    @Override
    public int getMarkerViewColor() {
        return markerColor;
    }
}
