/*
 * Holds one candlestick entry read from JSON. Every field is nullable and starts as null, so a
 * field stays null when its key is absent.
 */
package com.learn.stocktradinginfo.models

import com.google.gson.annotations.SerializedName

data class CandlePatternModel(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("imagedetails") var imagedetails: String? = null,
        @SerializedName("imagethumb") var imagethumb: String? = null,
        @SerializedName("name") var name: String? = null
)
