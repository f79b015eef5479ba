/*
 * Draws a chart marker as a filled, rounded box in the marker color, with a small triangle
 * pointing down toward the highlighted point, and then lets the inflated layout draw its content
 * on top. getOffsetForDrawingAtPoint decides where the box sits: centered above the point, or
 * pinned to the point near the left or right chart edge. draw reuses that offset to place both the
 * box and the arrow. Nothing is drawn while the view's width is zero.
 */
package com.caltenex.band.my.view.component.chart.marker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.view.ViewGroup;

import com.caltenex.band.my.view.util.DensityUtils;
import com.github.mikephil.charting.components.MarkerView;

import com.github.mikephil.charting.utils.MPPointF;
import com.orhanobut.logger.Logger;

/**
 * 带小箭头的标记MarkView
 */
public class BaseMarkerView extends MarkerView {

    @ColorInt
    private int markerViewColor = Color.BLACK;
    /**
     * This is 4dp in pixels. It widens the box on each side and sets the arrow's half-width and
     * how far the arrow pokes out.
     */
    private int padding;

    public BaseMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        padding = DensityUtils.dp2px(context, 4.0F);
    }

    /**
     * Joins the three points into a closed path and fills it with the given paint.
     */
    private void drawTriangle(Canvas canvas, Point p1, Point p2, Point p3, Paint paint) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(p1.x, p1.y);
        path.lineTo(p2.x, p2.y);
        path.lineTo(p3.x, p3.y);
        path.lineTo(p1.x, p1.y);

        path.close();
        canvas.drawPath(path, paint);
    }

    public int getMarkerViewColor() {
        return markerViewColor;
    }

    /**
     * draw reads the color only through getMarkerViewColor, so a subclass may override that getter
     * instead of calling this setter.
     */
    public void setMarkerViewColor(int markerViewColor) {
        this.markerViewColor = markerViewColor;
    }

    @Override
    public MPPointF getOffset() {
        // Centers the marker horizontally over the point and places it fully above;
        // getOffsetForDrawingAtPoint replaces both coordinates before drawing.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        ViewGroup chartView = this.getChartView();

        MPPointF offsetForDrawingAtPoint = getOffsetForDrawingAtPoint(posX, posY);
        float offsetX = offsetForDrawingAtPoint.x;
        float offsetY = offsetForDrawingAtPoint.y;

        Logger.d("x: " + offsetX);
        Logger.d("y: " + offsetY);
        Logger.d("posX: " + posX);
        Logger.d("posY: " + posY);

        int height = getHeight();
        int width = getWidth();

        Logger.d("height: " + height);
        Logger.d("width: " + width);

        // With zero width, the call returns before drawing the box, the arrow or the layout
        // content.
        if (width == 0) {
            return;
        }

        // The box extends padding beyond the content on the left and right, but not at the top or
        // bottom.
        float left = offsetForDrawingAtPoint.x + posX - padding;
        float right = offsetForDrawingAtPoint.x + posX + width + padding;
        float top = offsetForDrawingAtPoint.y + posY;
        float bottom = offsetForDrawingAtPoint.y + posY + height;

        RectF rectF = new RectF(left, top, right, bottom);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(getMarkerViewColor());
        float radius = DensityUtils.dp2px(getContext(), 4.0F);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        Point p1 = new Point();
        Point p2 = new Point();
        Point p3 = new Point();

        // The arrow defaults to the box center. Near the edges it follows the point instead: with
        // a chart width of 1000, a width of 200 and posX 900, the offset is -200 and middleX is
        // 900.
        int middleX = (int) ((left + right) / 2f);
        int chartViewWidth = chartView.getWidth();
        Logger.d("chartViewWidth: " + chartViewWidth);
        if (posX > chartViewWidth - width) {
            middleX = (int) (offsetX + posX + width);
        } else if (posX < width / 2) {
            middleX = (int) (offsetX + posX);
        }
        // The arrow's base sits padding above the box bottom and its tip padding below, so the
        // arrow overlaps the box and sticks out by padding.
        p1.set(middleX - padding, (int) (bottom - padding));
        p2.set(middleX + padding, (int) (bottom - padding));
        p3.set(middleX, (int) (bottom + padding));
        drawTriangle(canvas, p1, p2, p3, paint);

        // The layout content is drawn last, on top of the box and arrow.
        super.draw(canvas, posX, posY);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        ViewGroup chartView = this.getChartView();
        float width = getWidth();
        float height = getHeight();

        // Close to the top, the extra padding gap is dropped. With a height of 60 and padding of
        // 8, posY 50 gives -60, while posY 100 gives -68.
        if (posY <= height + padding) {
            offset.y = -height;
        } else {
            offset.y = -height - padding;
        }

        // Near the right edge, the box ends at the point. For posX up to width/2, it starts at the
        // point. Otherwise it is centered on the point.
        if (posX > chartView.getWidth() - width) {
            offset.x = -width;
        } else {
            offset.x = 0;
            if (posX > width / 2.0f) {
                offset.x = -width / 2.0f;
            }
        }

        return offset;
    }

}
