/*
 * Prepares the application process by installing multidex before other startup work, then turning
 * off the StartApp splash and initializing OneSignal with an app id in onCreate.
 */
package com.learn.stocktradinginfo.common

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.onesignal.OneSignal
import com.startapp.sdk.adsbase.StartAppAd

class CommonApp : Application() {
    @JvmField var appOpenManager: AppOpenManager? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so multidex is ready before the SDK classes
        // load.
        MultiDex.install(this)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        StartAppAd.disableSplash()
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
    }

    public interface Callback {
        public fun run()
    }
}
