/*
 * Turns horizontal drags into clamped left and right positions for a listener, and draws a
 * vertical line with a square handle below it. Press is reported on touch down, positions on every
 * move, and release on up or cancel. The view never moves itself, so whatever the listener does
 * with the positions decides where it ends up.
 */
package com.caltenex.band.my.view.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A handle to drag along a chart: a line the height of the view and the handle at its foot. It
 * does not move itself; it tells its listener where its left and right edges would be, in the
 * parent, held inside the parent.
 */
public class HandleView extends View {

    private Drawable handle;
    private Drawable line;
    private OnHandleDrawChangeListener listener;
    /**
     * The touch-down's screen X and the left edge at that moment. Every move is computed from
     * these.
     */
    private float downRawX;
    private int downLeft;

    public interface OnHandleDrawChangeListener {
        void onHandlePress();

        void onHandleDraw(int start, int end);

        void onHandleRelease();
    }

    public HandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHandleView(@DrawableRes int handleRes) {
        handle = ContextCompat.getDrawable(getContext(), handleRes);
        invalidate();
    }

    public void setHandleLine(@DrawableRes int lineRes) {
        line = ContextCompat.getDrawable(getContext(), lineRes);
        invalidate();
    }

    public void setOnHandleDrawChangeListener(OnHandleDrawChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                // getLeft reflects wherever layout last placed the view. If the listener
                // repositions it, the next drag starts from there.
                downLeft = getLeft();
                // Keeps a scrolling parent from stealing the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onHandlePress();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                int parentWidth = ((View) getParent()).getWidth();
                int left = Math.round(downLeft + event.getRawX() - downRawX);
                // Clamps to 0..parentWidth - width. For example, with a 600 px parent and a 40 px
                // view, a request for 580 gives 560.
                left = Math.max(0, Math.min(left, parentWidth - getWidth()));
                if (listener != null) {
                    listener.onHandleDraw(left, left + getWidth());
                }
                return true;
            case MotionEvent.ACTION_UP:
            // Cancel also sends release, so the listener always gets a press and release pair even
            // when the gesture is taken away.
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onHandleRelease();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The line is an eighth of the width, but never under 2 px.
        int lineWidth = Math.max(2, getWidth() / 8);
        int handleSize = getWidth();
        if (line != null) {
            // The line is centred and runs from the top to the handle's top. For example, on a 40
            // by 200 view, the line covers x 17..22 and y 0..160.
            line.setBounds((getWidth() - lineWidth) / 2, 0, (getWidth() + lineWidth) / 2, getHeight() - handleSize);
            line.draw(canvas);
        }
        if (handle != null) {
            // The handle is a square as wide as the view, at the bottom.
            handle.setBounds(0, getHeight() - handleSize, handleSize, getHeight());
            handle.draw(canvas);
        }
    }
}
