/*
 * Three nullable strings for banner, interstitial and native ids, read by Gson under keys equal to
 * their names.
 */
package com.learn.stocktradinginfo.adsBucket

import com.google.gson.annotations.SerializedName

class FbAds {

    @SerializedName("fbAdsBanner")
    var fbAdsBanner: String? = null

    @SerializedName("fbAdsInterstitial")
    var fbAdsInterstitial: String? = null

    @SerializedName("fbAdsNative")
    var fbAdsNative: String? = null

}
