/*
 * Both ad callbacks lead to one action: they read the activity's currently selected sub-topic and
 * start the learn sector screen, passing that topic's title and info as extras.
 */
package app.listeners

import android.content.Intent
import com.learn.stocktradinginfo.adsCommon.AdsDismissInterface
import com.learn.stocktradinginfo.adsCommon.AdsNotLoaded
import com.learn.stocktradinginfo.screen.LearnSectorActivity
import com.learn.stocktradinginfo.screen.TradeQuestionActivity

/**
 * Opens the chosen sub-topic's text, whether the interstitial was closed or never loaded.
 */
class TradeInterstitialCallback(private val activity: TradeQuestionActivity) : AdsNotLoaded, AdsDismissInterface {
    override fun adsNotLoaded() {
        // selectedIndex must be a valid index into subTopics when the callback fires, or this
        // lookup throws.
        val topic = activity.subTopics[activity.selectedIndex]
        val intent = Intent(activity, LearnSectorActivity::class.java)
        intent.putExtra(LearnSectorActivity.EXTRA_TITLE, topic.title)
        intent.putExtra(LearnSectorActivity.EXTRA_INFO, topic.info)
        activity.startActivity(intent)
    }

    override fun adsDismiss() {
        adsNotLoaded()
    }
}
