/*
 * Holds one quiz question with its answer choices and the JSON correct_answer value, which is
 * stored as the nullable Int correctAnswer.
 */
package com.learn.stocktradinginfo.models

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class QuizQuestionModel(
        @SerializedName("question") var question: String? = null,
        @SerializedName("answers") var answers: ArrayList<String> = arrayListOf(),
        @SerializedName("correct_answer") var correctAnswer: Int? = null
)
