/*
 * Counts down one quiz question on StockLearnhubActivity. Each tick redraws the progress indicator
 * in units of the activity's millisPerUnit. On timeout it highlights the correct answer, then
 * calls resetOptions one second later. It reads and writes activity state directly, including
 * questionIndex, answerTextColor and the binding views.
 */
package app.listeners

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.screen.StockLearnhubActivity

class QuizCountdownTimer(
    private val activity: StockLearnhubActivity,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        activity.answerTextColor = activity.resources.getColor(R.color.black)

        // correctAnswer is a zero-based option index; a value outside 0 to 3 highlights nothing.
        when (activity.tutsQuizCategoryModel.category[activity.questionIndex].correctAnswer) {
            0 -> {
                activity.binding.firstAnswerLayout.setBackgroundResource(R.drawable.right_bg)
                activity.binding.firstAnswerText.setTextColor(activity.answerTextColor)
            }
            1 -> {
                activity.binding.secondAnswerLayout.setBackgroundResource(R.drawable.right_bg)
                activity.binding.secondAnswerText.setTextColor(activity.answerTextColor)
            }
            2 -> {
                activity.binding.thirdAnswerLayout.setBackgroundResource(R.drawable.right_bg)
                activity.binding.thirdAnswerText.setTextColor(activity.answerTextColor)
            }
            3 -> {
                activity.binding.fourthAnswerLayout.setBackgroundResource(R.drawable.right_bg)
                activity.binding.fourthAnswerText.setTextColor(activity.answerTextColor)
            }
        }

        // Posting to the main looper keeps the highlighted answer visible for 1000 ms before
        // resetOptions runs.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            activity.resetOptions()
        }, 1000)
    }


    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates: with millisPerUnit 1000, 14500 ms left gives 14 units, drawn
        // against a maximum of 15.
        val units = millisUntilFinished / activity.millisPerUnit
        activity.binding.progressIndicator.setCurrentProgress(units.toDouble())
        activity.binding.progressIndicator.setProgress(units.toDouble(), 15.0)
    }

    companion object {
        const val IDLE_STATE = 0
    }
}
