/*
 * When the ad is dismissed, closes the GiveInfoActivity by calling finish on it.
 */
package app.listeners

import com.learn.stocktradinginfo.adsCommon.AdsDismissInterface
import com.learn.stocktradinginfo.screen.GiveInfoActivity

class GiveInfoAdsDismissListener(private val activity: GiveInfoActivity) :
    AdsDismissInterface {
    override fun adsDismiss() {
        activity.finish()
    }
}
