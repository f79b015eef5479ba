/*
 * Checks FrameAnimator's timing on the main looper. A plain ImageView in a set-up activity
 * receives each frame as its background. The test compares the resource id each background was
 * created from while advancing looper time in fixed steps.
 */
package com.caltenex.band.my.frameanim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class FrameAnimatorTest {

    /**
     * Three platform drawables, used only as distinct resource ids to tell the frames apart.
     */
    private static final int[] FRAMES = {android.R.drawable.star_on, android.R.drawable.star_off,
            android.R.drawable.btn_star};

    private static ImageView shownImage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = new ImageView(activity);
        activity.setContentView(view);
        return view;
    }

    @Test
    public void playsEachFrameInTurnAndStopsOnTheLastWhenAsked() {
        ImageView view = shownImage();
        FrameAnimator animator = new FrameAnimator(view, FRAMES, 100);

        // With 100 ms per frame, frame 0 shows at once, frame 1 at 100 ms and frame 2 at 200 ms.
        // The view is not clickable mid-run and becomes clickable on the last frame, which then
        // stays through a further 500 ms.
        animator.start(true);
        assertEquals(FRAMES[0], shadowOf(view.getBackground()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(FRAMES[1], shadowOf(view.getBackground()).getCreatedFromResId());
        assertFalse(view.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(FRAMES[2], shadowOf(view.getBackground()).getCreatedFromResId());
        assertTrue(view.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(FRAMES[2], shadowOf(view.getBackground()).getCreatedFromResId());
    }

    @Test
    public void aRestartWhileAFrameWaitsRunsOneChain() {
        ImageView view = shownImage();
        FrameAnimator animator = new FrameAnimator(view, FRAMES, 100);

        animator.start(false);
        // The animator is stopped and restarted at 50 ms; 60 ms later, 110 ms after the first
        // start, that start's frame 1 would already be due, so still seeing frame 0 shows its
        // pending step was dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        animator.stop();
        animator.start(false);
        // the restart's frame 1 is due 100 ms after it, not when the first start's was
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        assertEquals(FRAMES[0], shadowOf(view.getBackground()).getCreatedFromResId());
    }
}
