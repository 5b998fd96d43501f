/*
 * Gson maps the four JSON keys adTypeAppOpen, adTypeNative, adTypeBanner and adTypeInterstitial
 * onto these nullable strings, each null until a value arrives.
 */
package com.learn.stocktradinginfo.adsBucket

import com.google.gson.annotations.SerializedName

class AdTypeSetting {

    @SerializedName("adTypeAppOpen")
    var adTypeAppOpen: String? = null

    @SerializedName("adTypeNative")
    var adTypeNative: String? = null

    @SerializedName("adTypeBanner")
    var adTypeBanner: String? = null

    @SerializedName("adTypeInterstitial")
    var adTypeInterstitial: String? = null

}
