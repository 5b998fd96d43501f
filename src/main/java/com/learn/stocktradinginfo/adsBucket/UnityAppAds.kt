/*
 * Holds a game id plus banner and interstitial ids, each a nullable string that Gson fills from a
 * key equal to its name.
 */
package com.learn.stocktradinginfo.adsBucket

import com.google.gson.annotations.SerializedName

class UnityAppAds {
    @SerializedName("unityGameId")
    var unityGameId: String? = null

    @SerializedName("unityBanner")
    var unityBanner: String? = null

    @SerializedName("unityInterstitial")
    var unityInterstitial: String? = null

}
