/*
 * Moves itself sideways by setting its left margin in a RelativeLayout parent while it is dragged.
 * Each move is clamped to the parent and reported to the listener. A touch-down records the
 * finger's screen X and the view's left edge, and each move offsets from those.
 */
package com.caltenex.band.my.view.component;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A window to drag sideways over a thumbnail: it moves itself within its parent (a
 * RelativeLayout) and tells its listener its left and right edges.
 */
public class DragImageView extends AppCompatImageView {

    private OnDragListener listener;
    /**
     * The screen X of the touch-down. Screen coordinates stay fixed while the view moves under the
     * finger.
     */
    private float downRawX;
    private int downLeft;

    public interface OnDragListener {
        void onDrag(int left, int right);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDragListener(OnDragListener listener) {
        this.listener = listener;
    }

    /** Puts the window's left edge at left, held inside the parent. */
    public void moveTo(int left) {
        // Clamps to 0..parentWidth - width. With a 500 px parent and a 100 px view, left stays
        // within 0..400, and 450 becomes 400.
        int parentWidth = ((View) getParent()).getWidth();
        left = Math.max(0, Math.min(left, parentWidth - getWidth()));
        // The layout params must be RelativeLayout.LayoutParams, or this cast throws.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        params.leftMargin = left;
        setLayoutParams(params);
        if (listener != null) {
            // Reports the clamped edges, not the requested ones.
            listener.onDrag(left, left + getWidth());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downLeft = getLeft();
                // Keeps the parent from taking over the gesture once the drag has started.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // For example, a down at raw X 300 with left at 50, then a move to 340, asks for
                // left 90.
                moveTo(Math.round(downLeft + event.getRawX() - downRawX));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
