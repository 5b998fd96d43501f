package com.learn.stocktradinginfo.adsBucket

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each of the six ids defaults to null. The b_2 keys equal the property names.
 */
class AdmobAds {

    @b_2("admobPubId")
    var admobPubId: String? = null

    @b_2("admobAdsBanner")
    var admobAdsBanner: String? = null

    @b_2("admobAdsInterstitial")
    var admobAdsInterstitial: String? = null

    @b_2("admobAdsOpen")
    var admobAdsOpen: String? = null

    @b_2("admobAdsReward")
    var admobAdsReward: String? = null

    @b_2("admobAdsNative")
    var admobAdsNative: String? = null

}
