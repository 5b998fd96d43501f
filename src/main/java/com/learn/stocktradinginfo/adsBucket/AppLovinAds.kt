/*
 * Holds the appLovinBanner and appLovinInterstitial strings that Gson reads by those keys; both
 * stay null when absent.
 */
package com.learn.stocktradinginfo.adsBucket

import com.google.gson.annotations.SerializedName

class AppLovinAds {

    @SerializedName("appLovinBanner")
    var appLovinBanner: String? = null

    @SerializedName("appLovinInterstitial")
    var appLovinInterstitial: String? = null

}
