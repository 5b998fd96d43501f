/*
 * Wraps a start-animation call for the option trading screen's llNotify view as a Runnable, so it
 * can be posted and run later.
 */
package app.runnables;

import android.view.animation.Animation;

import com.learn.stocktradinginfo.screen.OptionTradingActivity;

/** Mode 1: starts the animation on the option trading screen's result button. */
public final class AnimationRunnable implements Runnable {
    /**
     * Stored only; run never reads it.
     */
    public final int mode;
    public final OptionTradingActivity activity;
    public final Animation animation;

    public AnimationRunnable(int mode, OptionTradingActivity activity, Animation animation) {
        this.mode = mode;
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public void run() {
        activity.binding.llNotify.startAnimation(animation);
    }
}
