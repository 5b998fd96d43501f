package com.learn.stocktradinginfo.models

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as b_2

/**
 * questionnaires defaults to an empty list, so it is never null by default.
 */
data class StockQuizDataModel(
        @b_2("questionnaires") var questionnaires: ArrayList<QuizCategoryModel> = arrayListOf()
)
