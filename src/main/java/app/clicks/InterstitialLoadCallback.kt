package app.clicks

import com.learn.stocktradinginfo.adsCommon.AdsDismissInterface

/**
 * After the interstitial is closed, the chosen pattern's detail shows.
 */
class InterstitialLoadCallback(private val fragment: PatternFragment) : AdsDismissInterface {
    override fun adsDismiss() {
        InterstitialCloseCallback(fragment).adsNotLoaded()
    }
}
