/*
 * Top level of the quiz data: the JSON "questionnaires" array as a list of categories, empty by
 * default.
 */
package com.learn.stocktradinginfo.models

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class StockQuizDataModel(
        @SerializedName("questionnaires") var questionnaires: ArrayList<QuizCategoryModel> = arrayListOf()
)
