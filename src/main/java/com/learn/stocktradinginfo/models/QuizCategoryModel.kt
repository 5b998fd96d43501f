/*
 * Groups a quiz category's name and image with its questions, read from the JSON keys
 * categoryName, image and category.
 */
package com.learn.stocktradinginfo.models

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class QuizCategoryModel(
        @SerializedName("categoryName") var categoryName: String? = null,
        @SerializedName("image") var image: String? = null,
        @SerializedName("category") var category: ArrayList<QuizQuestionModel> = arrayListOf()
)
