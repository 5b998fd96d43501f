/*
 * Gives a view a press effect by animating its scale on touch. attachTouchAnimation installs a
 * touch listener that calls animateTo with scale and pushDuration on a down event, and with 1 and
 * releaseDuration on up or cancel. The view is held only weakly, so attaching after it has been
 * collected does nothing.
 */
package anim;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.lang.ref.WeakReference;

/** Press effect of a button: it shrinks to scale while pressed and grows back on release. */
public class PressScaleAnimation {
    public static final AccelerateDecelerateInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    public final WeakReference<View> viewRef;
    /**
     * Read on each down event, so a change made after attaching applies to the next press. The
     * default 0.9 shrinks the view by a tenth.
     */
    public float scale = 0.9f;
    public long pushDuration = 100L;
    public long releaseDuration = 100L;

    public PressScaleAnimation(View view) {
        viewRef = new WeakReference<>(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void attachTouchAnimation() {
        View view = viewRef.get();
        if (view == null) {
            return;
        }
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                animateTo(v, scale, pushDuration);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                animateTo(v, 1f, releaseDuration);
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs.
            return false;
        });
    }

    private void animateTo(View view, float to, long duration) {
        // A new animation on the same properties replaces one still running, so a quick release
        // grows the view back from wherever the shrink had reached.
        view.animate().scaleX(to).scaleY(to).setDuration(duration).setInterpolator(DEFAULT_INTERPOLATOR);
    }
}
