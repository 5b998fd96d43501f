package com.learn.stocktradinginfo.adsBucket

import com.google.gson.annotations.SerializedName

/**
 * Each of the six ids defaults to null. The SerializedName keys equal the property names.
 */
class AdmobAds {

    @SerializedName("admobPubId")
    var admobPubId: String? = null

    @SerializedName("admobAdsBanner")
    var admobAdsBanner: String? = null

    @SerializedName("admobAdsInterstitial")
    var admobAdsInterstitial: String? = null

    @SerializedName("admobAdsOpen")
    var admobAdsOpen: String? = null

    @SerializedName("admobAdsReward")
    var admobAdsReward: String? = null

    @SerializedName("admobAdsNative")
    var admobAdsNative: String? = null

}
