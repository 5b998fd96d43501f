/*
 * Stores the toggle state in the activity's isActive flag, then builds a one-second vertical slide
 * animation whose direction depends on that state.
 */
package app.listeners

import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import app.callbacks.BooleanCallback
import com.learn.stocktradinginfo.screen.AssetDetailsActivity

class AssetDetailsToggleListener(private val activity: AssetDetailsActivity) : BooleanCallback {
    override fun onToggle(isChecked: Boolean) {
        // ChartUpdater reads isActive on every tick to choose between showing the price and the
        // loading text.
        activity.isActive = isChecked

        if (activity.isActive) {
            // Moves up by one full own height over 1000 ms.
            val buttonAnime =
                TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f).apply {
                    duration = 1000
                }

        } else {
            val buttonAnime =

                TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f).apply {
                    duration = 1000
                }


        }
    }
}
