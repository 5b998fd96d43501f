/*
 * Keeps the ad configuration in the private "ads_pref" SharedPreferences. saveAds writes the whole
 * set in one edit, and each getter reads its key afresh on every access, so nothing is cached
 * here. AdNetwork reads the global switches through the properties and the chosen network's
 * switches and ids through getNetworkSetting. Intervals that were never saved read as 0.
 */
package com.learn.stocktradinginfo.adsCommon

import android.content.Context

/**
 * The ad settings saved at start (AdsConfigListener). Each network's own switches and unit ids are
 * kept under "<network>_<kind>", the network named as AdsPref.adType names it ("admob",
 * Constant.FAN, ...), so getNetworkSetting finds those of the chosen network.
 */
class AdsPref(context: Context) {
    /**
     * Android keeps one in-memory instance per preferences file name within a process, so separate
     * AdsPref objects see the same values.
     */
    private val prefs = context.getSharedPreferences("ads_pref", Context.MODE_PRIVATE)

    /**
     * Takes every value by position, so callers must pass them in exactly this order; swapping two
     * String arguments still compiles and stores each value under the other's key.
     */
    fun saveAds(
        adStatus: String, adTypeAppOpen: String, adTypeBanner: String, adTypeInterstitial: String,
        adTypeNative: String, adType: String,
        admobBanner: String, fanBanner: String, unityBanner: String, applovinBanner: String, startappBanner: String,
        admobInterstitial: String, fanInterstitial: String, unityInterstitial: String,
        applovinInterstitial: String, startappInterstitial: String,
        admobNative: String, fanNative: String, startappNative: String,
        dashboardAdTypeStatus: String, dashboardInterstitialAdsInterval: Int,
        dashboardAdmob: String, dashboardFan: String, dashboardApplovin: String, dashboardUnity: String,
        dashboardStartapp: String,
        admobPublisherId: String, admobAppId: String, admobBannerId: String, admobInterstitialId: String,
        admobNativeId: String, developerName: String,
        fanBannerId: String, fanInterstitialId: String, fanNativeId: String, startappAppId: String,
        unityGameId: String, unityBannerId: String, unityInterstitialId: String,
        applovinBannerId: String, applovinInterstitialId: String,
        interstitialAdInterval: Int, openAdsInterval: Int, nativeAdInterval: Int, nativeAdPosition: Int,
        extraOne: String, extraTwo: String
    ) {
        // apply updates the in-memory values at once and writes to disk in the background, so
        // reads right after this call already see the new settings. The key names are what the
        // getters and getNetworkSetting rely on, and per-network keys must start with the exact
        // adType value, e.g. "applovin_interstitial_id".
        prefs.edit()
            .putString("ad_status", adStatus).putString("ad_type", adType)
            .putString("ad_type_app_open", adTypeAppOpen).putString("ad_type_banner", adTypeBanner)
            .putString("ad_type_interstitial", adTypeInterstitial).putString("ad_type_native", adTypeNative)
            .putString("admob_banner", admobBanner).putString("fan_banner", fanBanner)
            .putString("unity_banner", unityBanner).putString("applovin_banner", applovinBanner)
            .putString("startapp_banner", startappBanner)
            .putString("admob_interstitial", admobInterstitial).putString("fan_interstitial", fanInterstitial)
            .putString("unity_interstitial", unityInterstitial)
            .putString("applovin_interstitial", applovinInterstitial)
            .putString("startapp_interstitial", startappInterstitial)
            .putString("admob_native", admobNative).putString("fan_native", fanNative)
            .putString("startapp_native", startappNative)
            .putString("dashboard_status", dashboardAdTypeStatus)
            .putInt("dashboard_interval", dashboardInterstitialAdsInterval)
            .putString("admob_dashboard", dashboardAdmob).putString("fan_dashboard", dashboardFan)
            .putString("applovin_dashboard", dashboardApplovin).putString("unity_dashboard", dashboardUnity)
            .putString("startapp_dashboard", dashboardStartapp)
            .putString("admob_publisher_id", admobPublisherId).putString("admob_app_id", admobAppId)
            .putString("admob_banner_id", admobBannerId).putString("admob_interstitial_id", admobInterstitialId)
            .putString("admob_native_id", admobNativeId).putString("developer_name", developerName)
            .putString("fan_banner_id", fanBannerId).putString("fan_interstitial_id", fanInterstitialId)
            .putString("fan_native_id", fanNativeId).putString("startapp_app_id", startappAppId)
            .putString("unity_game_id", unityGameId).putString("unity_banner_id", unityBannerId)
            .putString("unity_interstitial_id", unityInterstitialId)
            .putString("applovin_banner_id", applovinBannerId)
            .putString("applovin_interstitial_id", applovinInterstitialId)
            .putInt("interstitial_interval", interstitialAdInterval).putInt("open_ads_interval", openAdsInterval)
            .putInt("native_interval", nativeAdInterval).putInt("native_position", nativeAdPosition)
            .putString("extra_one", extraOne).putString("extra_two", extraTwo)
            .apply()
    }

    /**
     * AdNetwork.isOn compares this with Constant.AD_STATUS_ON.
     */
    val adStatus: String get() = text("ad_status")
    /**
     * Names the chosen network and prefixes every getNetworkSetting key; AdNetwork loads only when
     * it equals "admob" or one of Constant's network names.
     */
    val adType: String get() = text("ad_type")
    val adTypeAppOpen: String get() = text("ad_type_app_open")
    val adTypeBanner: String get() = text("ad_type_banner")
    val adTypeInterstitial: String get() = text("ad_type_interstitial")
    val dashboardAdTypeStatus: String get() = text("dashboard_status")
    val dashboardInterstitialAdsInterval: Int get() = prefs.getInt("dashboard_interval", 0)
    /**
     * When unsaved this reads 0, and AdNetwork then shows a loaded interstitial on every show
     * call.
     */
    val interstitialAdInterval: Int get() = prefs.getInt("interstitial_interval", 0)
    val unityGameId: String get() = text("unity_game_id")
    val adMobNativeId: String? get() = text("admob_native_id")
    val fanNativeUnitId: String get() = text("fan_native_id")

    /** A setting of the chosen network, e.g. getNetworkSetting("banner_id"). */
    fun getNetworkSetting(kind: String): String = text(adType + "_" + kind)

    /**
     * getString returns the default passed here for a missing key; every String getter and
     * getNetworkSetting goes through this one lookup.
     */
    private fun text(key: String): String = prefs.getString(key, "")!!
}
