/*
 * Counts down one prediction round, writing the time left as mm:ss each second, and settles the
 * round at the end. onFinish restores the last data point and stops the round. It compares the
 * entry and current prices by predictionType, adds 0.5 for a win or takes 0.25 for a loss, and
 * saves the balance through activity.editor. It then slides a notification bar in and plays a
 * sound. After 2000 ms it hands the slide-out animation to AnimationRunnable, and
 * HideButtonAnimationListener hides the bar when that animation ends.
 */
package app.listeners

import android.media.MediaPlayer
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import app.runnables.AnimationRunnable
import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.screen.OptionTradingActivity
import java.util.concurrent.TimeUnit

/**
 * The tick interval is fixed at 1000 ms, so onTick updates the label once per second until
 * millisInFuture runs out.
 */
class OptionTradingTimer(private val activity: OptionTradingActivity, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {

    /**
     * Runs once when the countdown reaches zero; cancelling the timer skips it, so no balance
     * change happens.
     */
    override fun onFinish() {

        // lastPoint must be non-null by the time the timer ends, or the !! throws. The point is
        // written back at lastIndex with buy cleared.
        activity.lastPoint!!.buy = false
        activity.dataPoints[activity.lastIndex] = activity.lastPoint!!

        activity.running = false
        OptionTradingActivity.hideViews(activity)

        // Type 1 wins only if the entry price is above the current one (compared as numbers), and
        // type 2 only if it is lower. A tie counts as a loss. Any other type leaves the balance
        // unchanged, but it is still stored at the end.
        if (activity.predictionType == 1) {
            // Logic for predictionType == 1
            if (activity.formattedPrice.toDouble() > activity.formattedCurrentPrice.toDouble()) {
                // On a win, a balance of 10.0 becomes 10.5.
                activity.balance += 0.5f
                activity.binding.txtGetAmount.text = "+$" + String.format("%.2f", 0.5f)
                activity.binding.txtMsg.visibility = View.VISIBLE
                val message = "QWRkIHRvIHdhbGxldA=="
                // The text comes from an encoded string passed through activity.decodeBase64; the
                // loss branch uses a different string.
                activity.binding.txtMsg.text = activity.decodeBase64(message.toByteArray())
                activity.binding.llNotify.background =
                    activity.resources.getDrawable(R.drawable.button_square_green_notif)
                // The count is saved before the check, so the dialog shows only when the count has
                // just reached one.
                activity.properPredictions++
                OptionTradingActivity.saveProperPrediction(activity)

                if (activity.properPredictions == 1) {
                    OptionTradingActivity.showNotifyDialog(activity)
                }
                // The balance is stored under person_balance right away with apply, which writes
                // in the background.
                activity.editor.putFloat(
                    "person_balance", activity.balance
                )
                activity.editor.apply()
            } else {
                // On a loss, a balance of 10.0 becomes 9.75.
                activity.balance -= 0.25f
                activity.binding.txtGetAmount.text = "-$" + String.format("%.2f", 0.25f)
                activity.binding.txtMsg.visibility = View.VISIBLE
                val encodedMessage = "RGVkdWN0ZWQgZnJvbSB3YWxsZXQ="
                activity.binding.txtMsg.text = activity.decodeBase64(encodedMessage.toByteArray())
                activity.binding.llNotify.background =
                    activity.resources.getDrawable(R.drawable.button_square_red_notif)
                activity.editor.putFloat(
                    "person_balance", activity.balance
                )
                activity.editor.apply()
            }
        } else if (activity.predictionType == 2) {
            // Logic for predictionType == 2
            if (activity.formattedPrice.toDouble() < activity.formattedCurrentPrice.toDouble()) {
                activity.balance += 0.5f
                activity.binding.txtGetAmount.text = "+$" + String.format("%.2f", 0.5f)
                activity.binding.txtMsg.visibility = View.VISIBLE
                val encodedMessage2 = "QWRkIHRvIHdhbGxldA=="
                activity.binding.txtMsg.text = activity.decodeBase64(encodedMessage2.toByteArray())
                activity.binding.llNotify.background =
                    activity.resources.getDrawable(R.drawable.button_square_green_notif)
                activity.properPredictions++
                OptionTradingActivity.saveProperPrediction(activity)

                if (activity.properPredictions == 1) {
                    OptionTradingActivity.showNotifyDialog(activity)
                }
                activity.editor.putFloat(
                    "person_balance", activity.balance
                )
                activity.editor.apply()
            } else {
                activity.balance -= 0.25f
                activity.binding.txtGetAmount.text = "-$" + String.format("%.2f", 0.25f)
                activity.binding.txtMsg.visibility = View.VISIBLE
                val encodedMessage3 = "RGVkdWN0ZWQgZnJvbSB3YWxsZXQ="
                activity.binding.txtMsg.text = activity.decodeBase64(encodedMessage3.toByteArray())
                activity.binding.llNotify.background =
                    activity.resources.getDrawable(R.drawable.button_square_red_notif)
                activity.editor.putFloat(
                    "person_balance", activity.balance
                )
                activity.editor.apply()
            }
        }

        // Written under a second key, user_balance, in addition to the person_balance writes in
        // the branches above.
        activity.editor.putFloat("user_balance", activity.balance)
        activity.editor.apply()
        activity.binding.llNotify.visibility = View.VISIBLE
        // Slide-in: starts one own height above and moves down into place over 1000 ms.
        val button_anim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f,
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 1000
        }

        // Slide-out, the reverse of the slide-in, handed to AnimationRunnable below.
        val button_anim2 = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f
        ).apply {
            duration = 1000
        }

        // MediaPlayer.create returns null on failure, and the null-checked calls below allow for
        // that.
        val mp = MediaPlayer.create(
            activity,
            R.raw.button_sound
        )

        activity.player = mp
        activity.player?.start()

        // Each player stops, resets and releases itself after one playback, so a new one is
        // created every round.
        activity.player?.setOnCompletionListener(object :
            MediaPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer?) {
                mp?.stop()
                mp?.reset()
                mp?.release()
            }
        })

        activity.binding.llNotify.startAnimation(button_anim)
        activity.binding.llNotify.postDelayed(
            AnimationRunnable(
                1,
                activity,
                button_anim2
            ), 2000
        )

        button_anim2.setAnimationListener(HideButtonAnimationListener(activity))
        OptionTradingActivity.updateTimerText(activity)
        // Clears the current-price label to a dash.
        activity.binding.txtCurrent.text = "-"
    }

    /**
     * For example, 75000 ms gives 1 minute and 75 - 60 = 15 seconds, shown as 01:15 Sec.
     */
    override fun onTick(millisUntilFinished: Long) {
        val timeLeft = String.format(
            "%02d:%02d Sec.",
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            millisUntilFinished
                        )
                    )
        )
        activity.binding.txtTime.text = timeLeft
    }

    /**
     * A translate animation moves only the drawing, not the layout, so without setting GONE at the
     * end the bar would reappear at its resting place.
     */
    class HideButtonAnimationListener(private val activity: OptionTradingActivity) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationEnd(animation: Animation) {
            activity.binding.llNotify.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }


}
