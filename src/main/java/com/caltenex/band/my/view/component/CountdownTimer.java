/*
 * Shows a countdown of whole seconds in a TextView and calls a listener when it ends. A Runnable
 * posted on a main-thread Handler lowers the count once a second and posts itself again. start
 * resets the count and posts the first tick, and cancel removes any pending tick.
 */
package com.caltenex.band.my.view.component;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Counts down whole seconds in a TextView ("3", "2", "1"), then tells its listener.
 */
public class CountdownTimer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int seconds;
    private int left;
    private TextView textView;
    private CompleteListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With 3 seconds, start shows 3, and the next ticks show 2, then 1, then call the
            // listener at 3 s. The listener gets no 0 text.
            left--;
            if (left > 0) {
                show();
                handler.postDelayed(this, 1000);
            } else if (listener != null) {
                listener.onComplete();
            }
        }
    };

    public interface CompleteListener {
        void onComplete();
    }

    public CountdownTimer(int seconds) {
        this.seconds = seconds;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnCompleteListener(CompleteListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Clearing any pending tick first keeps a second start from running two chains of ticks at
        // once.
        cancel();
        left = seconds;
        show();
        handler.postDelayed(tick, 1000);
    }

    public void cancel() {
        handler.removeCallbacks(tick);
    }

    private void show() {
        if (textView != null) {
            textView.setText(String.valueOf(left));
        }
    }
}
