package com.learn.stocktradinginfo.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable with a null default, so readers must handle absent values.
 */
data class CandlePatternModel(
        @b_2("id") var id: Int? = null,
        @b_2("imagedetails") var imagedetails: String? = null,
        @b_2("imagethumb") var imagethumb: String? = null,
        @b_2("name") var name: String? = null
)
