package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.learn.stocktradinginfo.common.AppOpenManager
import com.learn.stocktradinginfo.common.CommonApp

/**
 * The app-open ad shown on the start screen: when it closes or cannot show, a new ad is loaded
 * and the start screen goes on through the callback.
 */
class AppOpenAdCallback(private val manager: AppOpenManager, private val callback: CommonApp.Callback) :
    FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        manager.appOpenAd = null
        AppOpenManager.isShowingAd = false
        manager.loadAd()
        callback.run()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        callback.run()
    }

    override fun onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true
    }
}
