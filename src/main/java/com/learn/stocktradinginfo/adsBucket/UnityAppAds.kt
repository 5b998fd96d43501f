package com.learn.stocktradinginfo.adsBucket

import com.google.gson.annotations.SerializedName as b_2

/**
 * All three values default to null, so readers must check.
 */
class UnityAppAds {
    @b_2("unityGameId")
    var unityGameId: String? = null

    @b_2("unityBanner")
    var unityBanner: String? = null

    @b_2("unityInterstitial")
    var unityInterstitial: String? = null

}
