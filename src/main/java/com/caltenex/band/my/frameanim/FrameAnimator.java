/*
 * Plays a frame animation by swapping an ImageView's background resource on a timer. start shows
 * frame 0 at once and then calls playFrame, which posts a delayed Runnable on the view. Each
 * Runnable shows its frame and posts the next one, either wrapping back to frame 0 or ending after
 * the last frame. The running flag is shared with these Runnables: stop only clears it, and the
 * next posted frame sees the change and ends the chain.
 */
package com.caltenex.band.my.frameanim;

import android.widget.ImageView;

/**
 * 逐帧动画：按固定间隔依次把资源设置为 ImageView 的背景.
 */
public class FrameAnimator {

    private ImageView imageView;
    private int[] frames;
    /**
     * 播放间隔
     */
    private int frameDuration;
    /**
     * Index of the final frame. Reaching it makes the view clickable and then ends or restarts the
     * cycle.
     */
    private int lastIndex;
    private boolean stopAfterCycle = false;
    private boolean running = false;
    /**
     * The frame waiting on the view's queue; start() takes it off so only one chain runs.
     */
    private Runnable pendingFrame;

    public FrameAnimator(ImageView imageView, int[] frames, int frameDuration) {
        this.imageView = imageView;
        this.frames = frames;
        this.frameDuration = frameDuration;
        this.lastIndex = frames.length - 1;
    }

    /**
     * 播放帧动画
     */
    private void playFrame(final int frameIndex) {
        // Each call replaces pendingFrame, so the field always holds the most recently posted
        // frame.
        pendingFrame = new Runnable() {
            @Override
            public void run() {
                if (!running) {
                    imageView.removeCallbacks(this);
                    return;
                }

                // With a single frame, start posts index 1, and this check ends the chain without
                // drawing anything.
                if (frameIndex >= frames.length) {
                    return;
                }

                // 设置当前坐标的背景
                imageView.setBackgroundResource(frames[frameIndex]);

                // 是否播放到最后一帧
                if (frameIndex == lastIndex) {
                    // The view is clickable only while the last frame shows; every earlier frame
                    // turns clicking off.
                    imageView.setClickable(true);
                    if (stopAfterCycle) {
                        // With stopAfterCycle set, no next frame is posted, but running stays
                        // true. isRunning therefore keeps reporting true until stop is called.
                        imageView.removeCallbacks(this);
                    } else {
                        playFrame(0);
                    }
                } else {
                    imageView.setClickable(false);
                    playFrame(frameIndex + 1);
                }
            }
        };
        imageView.postDelayed(pendingFrame, frameDuration);
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * 播放动画
     *
     * @param stopAfterCycle true, 播放至最后一帧停止
     */
    public void start(boolean stopAfterCycle) {
        this.stopAfterCycle = stopAfterCycle;
        running = true;
        imageView.removeCallbacks(pendingFrame);
        // frames must not be empty. Frame 0 shows without delay, and the chain starts at frame 1
        // after frameDuration milliseconds.
        imageView.setBackgroundResource(frames[0]);
        playFrame(1);
    }

    public void stop() {
        // A frame that is already posted is not removed. It still runs after up to frameDuration
        // and returns without drawing.
        running = false;
    }

}
