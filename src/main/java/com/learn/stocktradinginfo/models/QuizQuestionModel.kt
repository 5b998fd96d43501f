package com.learn.stocktradinginfo.models

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as b_2

/**
 * correctAnswer is nullable and is not checked against the size of answers.
 */
data class QuizQuestionModel(
        @b_2("question") var question: String? = null,
        @b_2("answers") var answers: ArrayList<String> = arrayListOf(),
        @b_2("correct_answer") var correctAnswer: Int? = null
)
