/*
 * Carries five nullable banner ad-type strings, one per network key, which Gson fills from JSON
 * keys that match the property names; a missing key leaves its field null.
 */
package com.learn.stocktradinginfo.adsBucket

import com.google.gson.annotations.SerializedName

class BannerAdsSetting {

    @SerializedName("admobAdTypeBanner")
    var admobAdTypeBanner: String? = null

    @SerializedName("applovinAdTypeBanner")
    var applovinAdTypeBanner: String? = null

    @SerializedName("fanAdTypeBanner")
    var fanAdTypeBanner: String? = null

    @SerializedName("unityAdTypeBanner")
    var unityAdTypeBanner: String? = null

    @SerializedName("startupAdTypeBanner")
    var startupAdTypeBanner: String? = null

}
