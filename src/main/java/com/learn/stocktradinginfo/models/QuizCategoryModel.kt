package com.learn.stocktradinginfo.models

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as b_2

/**
 * The category field holds the question list, not a name; it defaults to empty.
 */
data class QuizCategoryModel(
        @b_2("categoryName") var categoryName: String? = null,
        @b_2("image") var image: String? = null,
        @b_2("category") var category: ArrayList<QuizQuestionModel> = arrayListOf()
)
