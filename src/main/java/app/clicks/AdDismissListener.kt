package app.clicks

import com.learn.stocktradinginfo.adsCommon.AdsNotLoaded

/**
 * When no interstitial is shown, goes on to the stock's details at once.
 */
class AdDismissListener(val fragment: MainFragment) : AdsNotLoaded {
    override fun adsNotLoaded() {
        InterstitialListener(fragment).adsDismiss()
    }
}
