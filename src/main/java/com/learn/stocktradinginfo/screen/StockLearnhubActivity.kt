/*
 * Runs a timed multiple-choice quiz over one category passed in as JSON. onCreate parses the extra
 * with Gson, titles the screen, attaches click handlers to the back button, each answer row and
 * the fifty-fifty button, and shows question 0. showQuestion fills the four rows and starts a
 * 15-unit countdown. onCorrectAnswer or onWrongAnswer plays a sound and calls moveOn, which stops
 * the timer, locks the rows and a second later calls resetOptions. resetOptions either shows the
 * next question or the score. onDestroy undoes the timer, the pending step and the player.
 */
package com.learn.stocktradinginfo.screen

import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import app.databinding.LearnhubBinding
import app.listeners.SignUpOrFiftyFiftyClickListener
import app.listeners.DispatchClickListener
import app.listeners.LoadingActivity
import app.listeners.CorrectAnswerMediaReleaseListener
import app.listeners.WrongAnswerMediaReleaseListener
import app.listeners.FirstTabOrFourthAnswerClickListener
import app.listeners.QuizAnswerClickListener
import app.listeners.QuizCountdownTimer
import app.listeners.AddDetailsOrThirdAnswerClickListener
import app.quiz.ClickDispatcher
import com.google.gson.Gson
import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.models.QuizCategoryModel

/**
 * Plays one quiz category: each question with its four answers and a count-down, then the score.
 */
class StockLearnhubActivity : LoadingActivity() {
    lateinit var binding: LearnhubBinding
    lateinit var tutsQuizCategoryModel: QuizCategoryModel
    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var questionIndex = 0
    @JvmField var selectedAnswer = 0
    @JvmField var answerTextColor = 0
    @JvmField var correctCount = 0
    var millisPerUnit = 1000L
    private var timer: CountDownTimer? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LearnhubBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Expects EXTRA_QUIZ to hold the category as JSON; the title and every question come from
        // this model.
        tutsQuizCategoryModel = Gson().fromJson(intent.getStringExtra(EXTRA_QUIZ), QuizCategoryModel::class.java)
        binding.txtTitle.text = tutsQuizCategoryModel.categoryName
        binding.btnBack.setOnClickListener(DispatchClickListener(this, 1))
        binding.firstAnswerLayout.setOnClickListener(QuizAnswerClickListener(this))
        binding.secondAnswerLayout.setOnClickListener(ClickDispatcher(this, 2))
        binding.thirdAnswerLayout.setOnClickListener(AddDetailsOrThirdAnswerClickListener(this, 1))
        binding.fourthAnswerLayout.setOnClickListener(FirstTabOrFourthAnswerClickListener(this, 1))
        binding.btnFiftyFifty.setOnClickListener(SignUpOrFiftyFiftyClickListener(this, 1))
        showQuestion()
    }

    /**
     * Pairs each answer row with its text view in on-screen order, so index i matches
     * question.answers[i]; the list is rebuilt from the binding on each call.
     */
    private fun answerViews() = listOf(
        binding.firstAnswerLayout to binding.firstAnswerText,
        binding.secondAnswerLayout to binding.secondAnswerText,
        binding.thirdAnswerLayout to binding.thirdAnswerText,
        binding.fourthAnswerLayout to binding.fourthAnswerText
    )

    private fun showQuestion() {
        // questionIndex must be below category.size here; resetOptions checks that before calling
        // back in.
        val question = tutsQuizCategoryModel.category[questionIndex]
        binding.txtQuestion.text = question.question
        // Each row is reset to black text, the default background, visible and enabled, so changes
        // made for the previous question do not carry over.
        answerViews().forEachIndexed { i, (layout, text) ->
            text.text = question.answers[i]
            text.setTextColor(resources.getColor(R.color.black))
            layout.setBackgroundResource(R.drawable.option_bg)
            layout.visibility = View.VISIBLE
            layout.isEnabled = true
        }
        // Counts down 15 units of millisPerUnit with one tick per unit: with the default 1000 that
        // is 15 seconds, ticking each second. The old timer reference is overwritten here, which
        // is why moveOn cancels it first.
        timer = QuizCountdownTimer(this, 15 * millisPerUnit, millisPerUnit).start()
    }

    fun onCorrectAnswer() {
        playSound(CorrectAnswerMediaReleaseListener(this))
        moveOn()
    }

    fun onWrongAnswer() {
        playSound(WrongAnswerMediaReleaseListener(this))
        moveOn()
    }

    private fun playSound(listener: MediaPlayer.OnCompletionListener) {
        // Releases any earlier player before creating one, so fast successive answers hold at most
        // one MediaPlayer; create can return null, and the safe calls then skip playback.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(this, R.raw.button_sound)
        mediaPlayer?.setOnCompletionListener(listener)
        mediaPlayer?.start()
    }

    // The marked answers stay a second before the next question.
    private fun moveOn() {
        // Stops the countdown so it does not keep running through the pause, and disabling the
        // rows blocks a second answer during that second.
        timer?.cancel()
        answerViews().forEach { it.first.isEnabled = false }
        handler.postDelayed({ resetOptions() }, 1000)
    }

    /** Goes on to the next question, or shows the score after the last one. */
    fun resetOptions() {
        // Example: with 10 questions, after the tenth answer questionIndex becomes 10, fails the
        // check, and the score is shown instead.
        questionIndex++
        val total = tutsQuizCategoryModel.category.size
        if (questionIndex < total) {
            showQuestion()
            return
        }
        binding.quizLayout.visibility = View.GONE
        binding.progressIndicator.visibility = View.GONE
        // Fills the quiz_score string with correctCount and total, e.g. 7 and 10.
        binding.txtScore.text = getString(R.string.quiz_score, correctCount, total)
        binding.txtScore.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        timer?.cancel()
        // Drops a pending resetOptions so it cannot touch the views after the screen is gone; the
        // timer and player are released for the same reason.
        handler.removeCallbacksAndMessages(null)
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    companion object {
        const val EXTRA_QUIZ = "quizData"

        @JvmStatic
        fun handleClick(activity: StockLearnhubActivity) {
            // Treats the call like a system back press.
            activity.onBackPressed()
        }
    }
}
