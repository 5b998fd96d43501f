/*
 * When the ad is dismissed, the PersonalActivity is closed by calling finish.
 */
package app.listeners

import com.learn.stocktradinginfo.adsCommon.AdsDismissInterface
import com.learn.stocktradinginfo.screen.PersonalActivity

class PersonalAdsDismissListener(private val activity: PersonalActivity) :
    AdsDismissInterface {
    override fun adsDismiss() {
        activity.finish()
    }
}
