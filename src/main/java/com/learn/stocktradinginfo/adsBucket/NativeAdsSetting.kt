package com.learn.stocktradinginfo.adsBucket

import com.google.gson.annotations.SerializedName as b_2

/**
 * All three values default to null, so readers must check.
 */
class NativeAdsSetting {

    @b_2("admobAdTypeNative")
    var admobAdTypeNative: String? = null

    @b_2("fanAdTypeNative")
    var fanAdTypeNative: String? = null

    @b_2("startupAdTypeNative")
    var startupAdTypeNative: String? = null

}
