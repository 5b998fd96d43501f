package com.learn.stocktradinginfo.adsBucket

import com.google.gson.annotations.SerializedName as b_2

/**
 * One value per ad network. All five default to null, so callers must check each.
 */
class InterstitialAdsSetting {

    @b_2("admobAdTypeInterstitial")
    var admobAdTypeInterstitial: String? = null

    @b_2("applovinAdTypeInterstitial")
    var applovinAdTypeInterstitial: String? = null

    @b_2("fanAdTypeInterstitial")
    var fanAdTypeInterstitial: String? = null

    @b_2("startupAdTypeInterstitial")
    var startupAdTypeInterstitial: String? = null

    @b_2("unityAdTypeInterstitial")
    var unityAdTypeInterstitial: String? = null

}
