/*
 * Shows an app-open ad when the whole app comes back to the foreground, loading one when none is
 * ready. Building the manager subscribes it to per-activity callbacks and to process lifecycle
 * events. The activity callbacks keep currentActivity set to the latest started or resumed
 * activity, and onStart shows the ad on that activity. loadAd stores the loaded ad and its load
 * time, and isAdAvailable checks both. adUnitId must be set before the app returns to the
 * foreground, and isShowingAd is static state that onStart reads.
 */
package com.learn.stocktradinginfo.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.learn.stocktradinginfo.adsCommon.Config
import adcallback.FullScreenAdCallback
import java.util.Date

public class AppOpenManager(private val app: CommonApp) : LifecycleObserver,
    Application.ActivityLifecycleCallbacks {
    /**
     * Shared by all instances: while adUnitId is null, onStart does nothing, and loadAd would
     * throw on its !! check.
     */
    companion object {
        var adUnitId: String? = null
        @JvmField var isShowingAd = false
    }

    @JvmField val logTag = "AppOpenManager"

    init {
        // Registering here means callbacks begin as soon as the manager is built, with no separate
        // start call.
        this.app.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @JvmField var appOpenAd: AppOpenAd? = null
    var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    var currentActivity: Activity? = null
    var loadTime: Long = 0

    public fun loadAd() {
        // The early return keeps a fresh ad from being replaced by a second request.
        if (isAdAvailable()) {
            return
        }
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
            }

            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                appOpenAd = ad
                // The four-hour check in isAdAvailable counts from this timestamp.
                loadTime = Date().time
            }
        }
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            this.app,
            adUnitId!!,
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback as AppOpenAd.AppOpenAdLoadCallback
        )
    }

    // A loaded ad is only considered usable for four hours.
    fun isAdAvailable(): Boolean {
        // Four hours are 14,400,000 ms, so an ad loaded at time T stops being usable once T +
        // 14,400,000 ms is reached.
        return appOpenAd != null && (Date().time - this.loadTime) < DateUtils.HOUR_IN_MILLIS * 4
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // Any destroyed activity clears the reference, even one that was not current, until
        // another activity starts or resumes.
        currentActivity = null
    }

    /**
     * This is the process-wide start, which fires when the app's first activity becomes visible,
     * not each activity's start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (adUnitId == null)
            return
        // The interval value works as a one-shot gate: at 1 it is reset to 0 and this start goes
        // on, while any other value skips the rest until something sets it back to 1.
        if (Config.OPEN_ADS_INTERVAL == 1) {
            Config.OPEN_ADS_INTERVAL = 0
        } else {
            return
        }
        if (!isShowingAd && isAdAvailable()) {
            Log.d(logTag, "Will show ad.")
            val fullScreenContentCallback = FullScreenAdCallback(this)

            appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
            appOpenAd!!.show(currentActivity!!)
        } else {
            Log.d(logTag, "Can not show ad.")
            // This requests an ad that a later foreground return can show.
            loadAd()
        }
        Log.d(logTag, "onStart")
    }
}
