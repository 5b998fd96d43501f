/*
 * Handles an index pick on TradeQuestionActivity. The index is stored on the activity first, then
 * an interstitial is requested through its adNetwork with TradeInterstitialCallback; adNetwork and
 * adsPref must both be non-null.
 */
package app.listeners

import app.callbacks.IndexCallback
import com.learn.stocktradinginfo.adsCommon.Constant
import com.learn.stocktradinginfo.screen.TradeQuestionActivity

class TradeQuestionListener(  private val activity: TradeQuestionActivity  ) : IndexCallback {
    override fun onIndexSelected(index: Int) {
        activity.selectedIndex = index
        activity.adNetwork!!.showInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            activity.adsPref!!.interstitialAdInterval,
            TradeInterstitialCallback(activity)
        )
    }

}
