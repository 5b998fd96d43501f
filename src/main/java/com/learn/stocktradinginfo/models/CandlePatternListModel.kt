package com.learn.stocktradinginfo.models

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as b_2

/**
 * The list defaults to empty, never null, when no argument is given.
 */
data class CandlePatternListModel(
        @b_2("candlestick") var candlestick: ArrayList<CandlePatternModel> = arrayListOf()
)
