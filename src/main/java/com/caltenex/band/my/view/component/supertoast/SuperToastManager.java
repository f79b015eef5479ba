/*
 * A single queue that shows toasts one at a time on the main thread, highest priority first. add
 * enqueues a toast and tries showNext. showNext puts the head toast into an activity content root
 * or the window manager, then schedules remove after its duration. remove takes down the showing
 * toast and starts the next one, with showing keeping any second toast off screen.
 */
package com.caltenex.band.my.view.component.supertoast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.PriorityQueue;

/**
 * Shows the toasts one at a time, the highest priority first, each for its duration.
 */
public class SuperToastManager {

    private static final SuperToastManager INSTANCE = new SuperToastManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The comparator is reversed so poll returns the highest priority. Toasts of equal priority
     * come out in no set order.
     */
    private final PriorityQueue<SuperToast> queue = new PriorityQueue<>(10,
            (a, b) -> Integer.compare(b.getStyle().priority, a.getStyle().priority));
    private SuperToast showing;

    public static SuperToastManager getInstance() {
        return INSTANCE;
    }

    public void add(SuperToast toast) {
        queue.add(toast);
        showNext();
    }

    public void remove(SuperToast toast) {
        // A toast still waiting is simply dropped from the queue.
        queue.remove(toast);
        if (toast == showing) {
            // Activity toasts sit in the activity's content root, and others are windows, so each
            // is taken down where it was added.
            if (toast instanceof SuperActivityToast) {
                ViewGroup root = ((SuperActivityToast) toast).getContentRoot();
                if (root != null) {
                    root.removeView(toast.getView());
                }
            } else if (toast.getView().getParent() != null) {
                ((WindowManager) toast.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(toast.getView());
            }
            showing = null;
            showNext();
        }
    }

    private void showNext() {
        // Shows nothing while another toast is on screen, which keeps exactly one visible.
        if (showing != null || queue.isEmpty()) {
            return;
        }
        final SuperToast toast = queue.poll();
        showing = toast;
        if (toast instanceof SuperActivityToast) {
            ((SuperActivityToast) toast).getContentRoot().addView(toast.getView());
        } else {
            ((WindowManager) toast.getContext().getSystemService(Context.WINDOW_SERVICE))
                    .addView(toast.getView(), toast.createWindowParams());
        }
        // Runs after the duration in milliseconds. If the toast was already removed, this call
        // finds it neither queued nor showing and does nothing.
        handler.postDelayed(() -> remove(toast), toast.getDuration());
    }
}
