/*
 * Closes the given LearnSectorActivity by calling finish when the ad-dismiss callback fires.
 */
package app.listeners

import com.learn.stocktradinginfo.adsCommon.AdsDismissInterface
import com.learn.stocktradinginfo.screen.LearnSectorActivity

class FinishOnDismissListener(private val activity: LearnSectorActivity) : AdsDismissInterface {

    override fun adsDismiss() {
        activity.finish()
    }
}
