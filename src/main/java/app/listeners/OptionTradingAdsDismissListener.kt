/*
 * Once the ad is dismissed, calls placePrediction on the OptionTradingActivity instead of closing
 * the screen.
 */
package app.listeners

import com.learn.stocktradinginfo.adsCommon.AdsDismissInterface
import com.learn.stocktradinginfo.screen.OptionTradingActivity

class OptionTradingAdsDismissListener(private val activity: OptionTradingActivity) : AdsDismissInterface {

    override fun adsDismiss() {
        activity.placePrediction()
    }
}
