/*
 * Three nullable native ad-type strings for the admob, fan and startup keys, filled by Gson and
 * null when missing.
 */
package com.learn.stocktradinginfo.adsBucket

import com.google.gson.annotations.SerializedName

class NativeAdsSetting {

    @SerializedName("admobAdTypeNative")
    var admobAdTypeNative: String? = null

    @SerializedName("fanAdTypeNative")
    var fanAdTypeNative: String? = null

    @SerializedName("startupAdTypeNative")
    var startupAdTypeNative: String? = null

}
