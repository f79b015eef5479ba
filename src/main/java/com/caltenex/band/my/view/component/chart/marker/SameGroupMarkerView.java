/*
 * A marker holding a type icon and a vertical-line image from its layout. It draws the library's
 * default way and changes only the offset.
 */
package com.caltenex.band.my.view.component.chart.marker;

import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenex.band.itech.fusion.R;
import com.github.mikephil.charting.components.MarkerView;

import com.github.mikephil.charting.utils.MPPointF;

public class SameGroupMarkerView extends MarkerView {
    @BindView(R.id.iv_marker_type)
    ImageView ivMarkerType;
    @BindView(R.id.marker_vertical_line)
    ImageView markerVerticalLine;

    /**
     * Being protected, this constructor can be called only from subclasses or from this package.
     */
    protected SameGroupMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        ButterKnife.bind(this);
    }

    @Override
    public MPPointF getOffset() {
        // Centered horizontally and lifted twenty times its own height above the point, so a view
        // 10 pixels high sits 200 pixels up.
        return new MPPointF(-(getWidth() / 2), getHeight() * -20);
    }
}
