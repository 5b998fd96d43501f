/*
 * Gson populates five interstitial ad-type strings, one for each network key, from JSON whose keys
 * match the property names. Every field starts null and stays null when its key is missing.
 */
package com.learn.stocktradinginfo.adsBucket

import com.google.gson.annotations.SerializedName

class InterstitialAdsSetting {

    @SerializedName("admobAdTypeInterstitial")
    var admobAdTypeInterstitial: String? = null

    @SerializedName("applovinAdTypeInterstitial")
    var applovinAdTypeInterstitial: String? = null

    @SerializedName("fanAdTypeInterstitial")
    var fanAdTypeInterstitial: String? = null

    @SerializedName("startupAdTypeInterstitial")
    var startupAdTypeInterstitial: String? = null

    @SerializedName("unityAdTypeInterstitial")
    var unityAdTypeInterstitial: String? = null

}
