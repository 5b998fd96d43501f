/*
 * Wraps the JSON "candlestick" array as a list of pattern entries, which is empty by default.
 */
package com.learn.stocktradinginfo.models

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class CandlePatternListModel(
        @SerializedName("candlestick") var candlestick: ArrayList<CandlePatternModel> = arrayListOf()
)
