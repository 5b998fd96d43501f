/*
 * Applies a show-price toggle to OptionTradingActivity. Switching on hides the round's views,
 * slides the notification bar up and out, and refreshes the timer text. Switching off stops the
 * round and slides in a red notification reading No Internet.
 */
package app.listeners

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import app.callbacks.BooleanCallback
import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.screen.OptionTradingActivity

class OptionTradingToggleListener(private val activity: OptionTradingActivity) : BooleanCallback {

    override fun onToggle(isChecked: Boolean) {
        activity.showPrice = isChecked

        if (activity.showPrice) {
            OptionTradingActivity.hideViews(activity)

            // Moves up by one own height over 1000 ms, the reverse of the slide-in below.
            val buttonAnim = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f
            ).apply { duration = 1000 }

            activity.binding.llNotify.startAnimation(buttonAnim)
            activity.binding.llNotify.visibility = View.GONE
            OptionTradingActivity.updateTimerText(activity)
        } else {
            // Cancelling stops the countdown before onFinish, so the round is dropped with no
            // balance change.
            activity.timer?.cancel()
            activity.running = false
            activity.showChartViews()
            activity.binding.txtGetAmount.text = "No Internet"
            // The message line is hidden so only the No Internet text shows.
            activity.binding.txtMsg.visibility = View.GONE
            activity.binding.llNotify.background = activity.resources.getDrawable(R.drawable.button_square_red_notif)
            activity.binding.llNotify.visibility = View.VISIBLE

            val buttonAnim = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f
            ).apply { duration = 1000 }

            activity.binding.llNotify.startAnimation(buttonAnim)
        }
    }
}
