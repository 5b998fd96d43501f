package app.clicks

import com.learn.stocktradinginfo.adsCommon.AdsDismissInterface

/**
 * After the interstitial is closed, the chosen category's quiz starts.
 */
class KnowledgeAdLoadCallback(private val fragment: KnowledgeFragment) : AdsDismissInterface {
    override fun adsDismiss() {
        KnowledgeInterstitialCallback(fragment).adsNotLoaded()
    }
}
