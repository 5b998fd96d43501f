package com.learn.stocktradinginfo.adsBucket

import com.google.gson.annotations.SerializedName as b_2

/**
 * All three values default to null, so readers must check.
 */
class FbAds {

    @b_2("fbAdsBanner")
    var fbAdsBanner: String? = null

    @b_2("fbAdsInterstitial")
    var fbAdsInterstitial: String? = null

    @b_2("fbAdsNative")
    var fbAdsNative: String? = null

}
