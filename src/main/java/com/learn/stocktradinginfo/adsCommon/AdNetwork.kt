/*
 * Loads banner and interstitial ads from the network AdsPref.adType names, each load first passing
 * isOn. A banner is placed as soon as its network reports it loaded. An interstitial is wrapped on
 * load into the loadedInterstitial Runnable, so every network's ad is shown the same way, and its
 * close comes back through adsDismiss. A load call must come before a show; a show with nothing
 * loaded only counts the call and runs AdsNotLoaded.
 */
package com.learn.stocktradinginfo.adsCommon

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.learn.stocktradinginfo.R
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.ads.banner.BannerListener
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

/**
 * Banner and interstitial ads of the network the saved settings choose (AdsPref.adType). An ad is
 * loaded only where the placement is non-zero and the ad status, the kind and the network's own
 * switch for it are on. A loaded banner goes into the screen's banner container (layout_banner_ad).
 */
class AdNetwork(private val activity: Activity) {
    /**
     * AdsPref reads its preferences on every access, so settings saved later are seen by later
     * loads of this instance.
     */
    private val adsPref = AdsPref(activity)
    /**
     * Holds the dismiss callback of the latest load call on this instance. Every network's close,
     * and AdMob's and Unity's failure to show, goes through it, so a later load replaces the
     * listener that an ad loaded earlier will call.
     */
    private var adsDismiss: AdsDismissInterface? = null
    /**
     * Counts show requests since the last shown interstitial, starting at 1. It lives only as long
     * as this instance, so a screen that makes a new AdNetwork starts counting again.
     */
    private var counter = 1

    /** Shows the interstitial that has loaded; null while none has. */
    var loadedInterstitial: Runnable? = null

    fun loadBannerAdNetwork(placement: Int) {
        // Looked up in the activity's current layout, so setContentView must come first; with no
        // such view, no banner is loaded at all.
        val container = activity.findViewById<ViewGroup>(R.id.banner_ad_view)
        if (container == null || !isOn(placement, adsPref.adTypeBanner, "banner")) return
        // Read as "<adType>_banner_id", e.g. "fan_banner_id"; the StartApp branch does not use it.
        val id = adsPref.getNetworkSetting("banner_id")
        // Clearing first keeps at most one banner in the container when a load is repeated.
        val show = { ad: View -> container.removeAllViews(); container.addView(ad) }
        // An adType that matches no branch loads nothing and logs nothing.
        when (adsPref.adType) {
            "admob" -> {
                val adView = AdView(activity)
                adView.setAdUnitId(id)
                adView.setAdSize(AdSize.BANNER)
                adView.setAdListener(object : AdListener() {
                    override fun onAdLoaded() = show(adView)
                    override fun onAdFailedToLoad(error: LoadAdError) = failed("admob banner", error.message)
                })
                adView.loadAd(Tools.getAdRequest(activity))
            }
            Constant.FAN -> {
                val adView = com.facebook.ads.AdView(activity, id, com.facebook.ads.AdSize.BANNER_HEIGHT_50)
                adView.setAdListener(object : com.facebook.ads.AdListener {
                    override fun onAdLoaded(ad: Ad) = show(adView)
                    override fun onError(ad: Ad, error: AdError) = failed("fan banner", error.errorMessage)
                    override fun onAdClicked(ad: Ad) {}
                    override fun onLoggingImpression(ad: Ad) {}
                })
                adView.loadAd()
            }
            Constant.APPLOVIN -> {
                val adView = MaxAdView(id, activity)
                adView.setListener(object : MaxAdViewAdListener {
                    override fun onAdLoaded(ad: MaxAd) = show(adView)
                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) = failed("applovin banner", error.message)
                    override fun onAdHidden(ad: MaxAd) {}
                })
                adView.loadAd()
            }
            Constant.UNITY -> {
                val banner = BannerView(activity, id, UnityBannerSize(320, 50))
                banner.setListener(object : BannerView.IListener {
                    override fun onBannerLoaded(view: BannerView) = show(view)
                    override fun onBannerFailedToLoad(view: BannerView, error: BannerErrorInfo) =
                        failed("unity banner", error.errorMessage)
                })
                banner.load()
            }
            Constant.STARTAPP -> Banner(activity, object : BannerListener {
                override fun onReceiveAd(view: View) = show(view)
                override fun onFailedToReceiveAd(view: View) = failed("startapp banner", null)
            }).loadAd(320, 50)
        }
    }

    fun loadInterstitialAdNetwork(placement: Int, adsDismiss: AdsDismissInterface) {
        // Uses the general interstitial switch; the dashboard variant differs only in the kind
        // setting that isOn checks.
        loadInterstitial(isOn(placement, adsPref.adTypeInterstitial, "interstitial"), adsDismiss)
    }

    /** The option-trading screen's interstitial, switched by the dashboard settings. */
    fun dashboardLoadInterstitialAdNetwork(placement: Int, adsDismiss: AdsDismissInterface) {
        // With "dashboard", isOn reads "<adType>_dashboard", e.g. "admob_dashboard", as the
        // network's own switch.
        loadInterstitial(isOn(placement, adsPref.dashboardAdTypeStatus, "dashboard"), adsDismiss)
    }

    /**
     * Shows the loaded interstitial on every interval-th call; otherwise adsNotLoaded runs at once.
     * Closing a shown ad calls the AdsDismissInterface given when it was loaded.
     */
    fun showInterstitialAdNetwork(placement: Int, interval: Int, adsNotLoaded: AdsNotLoaded) {
        val ad = loadedInterstitial
        // Example with interval 3: the first call finds counter 1 and goes on (counter becomes 2),
        // the second goes on (counter 3), and the third shows a loaded ad and resets the counter
        // to 1. An interval of 0 or 1 shows a loaded ad on every call. The counter also rises
        // while no ad has loaded, so the first call after a late load can show at once.
        if (placement != 0 && ad != null && counter >= interval) {
            counter = 1
            // Cleared before running, so an ad is shown at most once; nothing here loads a
            // replacement, so a later show needs another load call first.
            loadedInterstitial = null
            ad.run()
        } else {
            counter++
            adsNotLoaded.adsNotLoaded()
        }
    }

    private fun loadInterstitial(on: Boolean, dismiss: AdsDismissInterface) {
        // Stored before the on check, so even with ads off this listener replaces the one from any
        // earlier load.
        adsDismiss = dismiss
        if (!on) return
        val id = adsPref.getNetworkSetting("interstitial_id")
        when (adsPref.adType) {
            "admob" -> InterstitialAd.load(activity, id, Tools.getAdRequest(activity), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // Set before the ad is stored, so every show has them; a failure to show also
                    // ends in dismissed, so the screen's close listener still runs.
                    ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() = dismissed()
                        override fun onAdFailedToShowFullScreenContent(error: com.google.android.gms.ads.AdError) = dismissed()
                    })
                    loadedInterstitial = Runnable { ad.show(activity) }
                }

                // Failures are only logged, and loadedInterstitial keeps whatever it held before.
                override fun onAdFailedToLoad(error: LoadAdError) = failed("admob interstitial", error.message)
            })
            Constant.FAN -> {
                val ad = com.facebook.ads.InterstitialAd(activity, id)
                ad.setAdListener(object : InterstitialAdListener {
                    override fun onAdLoaded(loaded: Ad) {
                        loadedInterstitial = Runnable { ad.show() }
                    }

                    override fun onError(loaded: Ad, error: AdError) = failed("fan interstitial", error.errorMessage)
                    override fun onInterstitialDismissed(loaded: Ad) = dismissed()
                    override fun onInterstitialDisplayed(loaded: Ad) {}
                    override fun onAdClicked(loaded: Ad) {}
                    override fun onLoggingImpression(loaded: Ad) {}
                })
                ad.loadAd()
            }
            Constant.APPLOVIN -> {
                val ad = MaxInterstitialAd(id, activity)
                ad.setListener(object : MaxAdListener {
                    override fun onAdLoaded(loaded: MaxAd) {
                        loadedInterstitial = Runnable { ad.showAd() }
                    }

                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) = failed("applovin interstitial", error.message)
                    override fun onAdHidden(loaded: MaxAd) = dismissed()
                })
                ad.loadAd()
            }
            Constant.UNITY -> UnityAds.load(id, object : IUnityAdsLoadListener {
                override fun onUnityAdsAdLoaded(placementId: String) {
                    // Unity shows by placement id rather than by an ad object, so the Runnable
                    // keeps only the id handed back on load.
                    loadedInterstitial = Runnable { UnityAds.show(activity, placementId, unityShowListener) }
                }

                override fun onUnityAdsFailedToLoad(placementId: String, error: UnityAds.UnityAdsLoadError, message: String) =
                    failed("unity interstitial", message)
            })
            Constant.STARTAPP -> {
                // StartApp loads without the unit id; its display listener is given only at show
                // time, and only adHidden is handled.
                val ad = StartAppAd(activity)
                ad.loadAd(object : AdEventListener {
                    override fun onReceiveAd(loaded: com.startapp.sdk.adsbase.Ad) {
                        loadedInterstitial = Runnable {
                            ad.showAd(object : AdDisplayListener {
                                override fun adHidden(shown: com.startapp.sdk.adsbase.Ad) = dismissed()
                            })
                        }
                    }

                    override fun onFailedToReceiveAd(loaded: com.startapp.sdk.adsbase.Ad?) =
                        failed("startapp interstitial", loaded?.errorMessage)
                })
            }
        }
    }

    /**
     * One listener serves every Unity show; completion and failure both end in dismissed, so the
     * screen's close listener runs either way.
     */
    private val unityShowListener = object : IUnityAdsShowListener {
        override fun onUnityAdsShowComplete(placementId: String, state: UnityAds.UnityAdsShowCompletionState) = dismissed()
        override fun onUnityAdsShowFailure(placementId: String, error: UnityAds.UnityAdsShowError, message: String) = dismissed()
    }

    /**
     * All four must hold: a non-zero placement, the global status on, the passed kind switch on,
     * and the chosen network's own switch, read as "<adType>_<network>". Example: placement 1,
     * adType "fan", and "fan_interstitial" set to "on", with the rest on, gives true; placement 0
     * alone gives false.
     */
    private fun isOn(placement: Int, kind: String, network: String) =
        placement != 0 && adsPref.adStatus == Constant.AD_STATUS_ON && kind == Constant.AD_TYPE_ON &&
            adsPref.getNetworkSetting(network) == Constant.AD_TYPE_ON

    private fun dismissed() {
        adsDismiss?.adsDismiss()
    }

    /**
     * Only logs; the caller gets no signal, and AdsNotLoaded runs only later, from a show call.
     */
    private fun failed(ad: String, message: String?) {
        Log.d("AdNetwork", "$ad failed to load: $message")
    }
}
