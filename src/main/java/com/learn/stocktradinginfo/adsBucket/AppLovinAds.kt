package com.learn.stocktradinginfo.adsBucket

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both values start null and stay so unless assigned.
 */
class AppLovinAds {

    @b_2("appLovinBanner")
    var appLovinBanner: String? = null

    @b_2("appLovinInterstitial")
    var appLovinInterstitial: String? = null

}
