/*
 * Keeps one pixel offset that dragging, the Scroller and drawing all share: a drag moves it
 * directly, a release starts a fling whose end is snapped to an item, and computeScroll copies the
 * fling's position into it each frame. Items are twice the text size tall, so item i rests at i
 * times that height and the current item is the offset over the height, rounded. onDraw places the
 * items around the centre line from the same offset.
 */
package com.caltenex.band.my.view.component.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of values: the selected one in the middle, a few above and below fading out.
 * Dragging turns it, a fling runs on, and it always comes to rest on one item.
 */
public class WheelPicker extends View {

    public static final int ALIGN_CENTER = 0;
    public static final int ALIGN_LEFT = 1;
    public static final int ALIGN_RIGHT = 2;
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private List<?> data = new ArrayList<>();
    private int itemAlign = ALIGN_CENTER;
    /** The scroll, in pixels: item i is centred at scrollOffset == i * itemHeight. */
    private int scrollOffset;
    private float lastY;
    private VelocityTracker velocityTracker;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        // Text is 18 sp, so at a scaled density of 2 it is 36 px and each item is 72 px tall.
        paint.setTextSize(18f * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        // The current position is read against the new list and clamped to its end; a wheel on
        // item 40 given 31 values lands on 30.
        setSelectedItemPosition(Math.min(getCurrentItemPosition(), Math.max(this.data.size() - 1, 0)));
    }

    public List<?> getData() {
        return data;
    }

    public void setSelectedItemPosition(int position) {
        scroller.forceFinished(true);
        // With an empty list, size minus one is -1, so the position clamps to 0 and the offset to
        // 0.
        scrollOffset = Math.max(0, Math.min(position, data.size() - 1)) * itemHeight();
        invalidate();
    }

    /** The item the wheel rests on (or will come to rest on). */
    public int getCurrentItemPosition() {
        if (data.isEmpty()) {
            return 0;
        }
        // While a fling runs, its snapped end is reported rather than the item passing the centre.
        int offset = scroller.isFinished() ? scrollOffset : scroller.getFinalY();
        return Math.max(0, Math.min(Math.round(offset / (float) itemHeight()), data.size() - 1));
    }

    public void setItemAlign(int itemAlign) {
        this.itemAlign = itemAlign;
        invalidate();
    }

    private int itemHeight() {
        return Math.round(paint.getTextSize() * 2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(itemHeight() * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                // Stops an enclosing scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up by 10 px raises the offset by 10, bringing later items up;
                // clamp keeps it between the first and last item.
                scrollOffset = clamp(scrollOffset + Math.round(lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                // Negated because the offset grows while the finger moves up, which is a negative
                // y velocity; units are pixels per second.
                int velocity = Math.round(-velocityTracker.getYVelocity());
                velocityTracker.recycle();
                velocityTracker = null;
                scroller.fling(0, scrollOffset, 0, velocity, 0, 0, 0, maxOffset());
                // Snaps the fling's end to the nearest item: with a final offset of 250 and 72 px
                // items, 3.47 rounds to 3 and the target is 216.
                int target = clamp(Math.round(scroller.getFinalY() / (float) itemHeight()) * itemHeight());
                scroller.setFinalY(target);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int maxOffset() {
        return Math.max(0, data.size() - 1) * itemHeight();
    }

    private int clamp(int offset) {
        return Math.max(0, Math.min(offset, maxOffset()));
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        // One extra item on each side covers partly shown rows; at offset 216 with 72 px items
        // this draws items 0 to 6.
        int first = Math.max(0, scrollOffset / itemHeight - VISIBLE_ITEMS / 2 - 1);
        int last = Math.min(data.size() - 1, scrollOffset / itemHeight + VISIBLE_ITEMS / 2 + 1);
        paint.setTextAlign(itemAlign == ALIGN_LEFT ? Paint.Align.LEFT
                : itemAlign == ALIGN_RIGHT ? Paint.Align.RIGHT : Paint.Align.CENTER);
        float x = itemAlign == ALIGN_LEFT ? getPaddingLeft()
                : itemAlign == ALIGN_RIGHT ? getWidth() - getPaddingRight() : getWidth() / 2f;
        for (int i = first; i <= last; i++) {
            float y = centerY + i * itemHeight - scrollOffset;
            // 0 on the centre line and 1 at two and a half items away or more, so alpha falls from
            // 255 to 77.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2f)));
            // During a fling this is the landing item, so the black highlight can move ahead of
            // the wheel.
            paint.setColor(i == getCurrentItemPosition() ? Color.BLACK : Color.GRAY);
            paint.setAlpha(Math.round(255 * (1f - 0.7f * distance)));
            canvas.drawText(String.valueOf(data.get(i)), x, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
        paint.setAlpha(255);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
    }
}
