/*
 * Models the top-level ad configuration, with one nested object for each ad network alongside
 * intervals, counters, a link and status strings, all read through Gson keys. Kotlin names the
 * setter of isForceUpdate setForceUpdate, so the PropertyName on both accessors pins the Firebase
 * database key to isForceUpdate.
 */
package com.learn.stocktradinginfo.adsBucket

import com.google.firebase.database.PropertyName
import com.google.gson.annotations.SerializedName

class MyAds {

    /**
     * Unlike the nullable fields below, this is a non-null Int defaulting to 0. The getter and
     * setter both carry PropertyName with the same key.
     */
    @get:PropertyName("isForceUpdate")
    @set:PropertyName("isForceUpdate")
    @SerializedName("isForceUpdate")
    var isForceUpdate: Int = 0

    /**
     * The keys for the nested objects start with a capital letter and so differ from the lowercase
     * property names; renaming either side breaks the mapping.
     */
    @SerializedName("StartAppAds")
    var startAppAds: StartAppAds? = null

    @SerializedName("AppLovinAds")
    var appLovinAds: AppLovinAds? = null

    @SerializedName("AdmobAds")
    var admobAds: AdmobAds? = null

    @SerializedName("UnityAppAds")
    var unityAppAds: UnityAppAds? = null

    @SerializedName("FbAds")
    var fbAds: FbAds? = null

    @SerializedName("adType")
    var adType: String? = null

    /**
     * Absent keys leave these counts null, so each reader must choose its own fallback.
     */
    @SerializedName("nativeAdsInterval")
    var nativeAdsInterval: Int? = null

    @SerializedName("nativeAdsPosition")
    var nativeAdsPosition: Int? = null

    @SerializedName("interstitialAdsInterval")
    var interstitialAdsInterval: Int? = null

    @SerializedName("openAdsCounter")
    var openAdsCounter: Int? = null

    @SerializedName("updateAppLink")
    var updateAppLink: String? = null

    @SerializedName("adSTATUS")
    var adSTATUS: String? = null

}
