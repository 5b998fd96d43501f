package adcallback

import com.google.android.gms.ads.FullScreenContentCallback
import com.learn.stocktradinginfo.common.AppOpenManager

/**
 * The app-open ad shown when the app comes to the foreground: once it closes a new ad is loaded.
 */
class FullScreenAdCallback(private val manager: AppOpenManager) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        manager.appOpenAd = null
        AppOpenManager.isShowingAd = false
        manager.loadAd()
    }

    override fun onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true
    }
}
