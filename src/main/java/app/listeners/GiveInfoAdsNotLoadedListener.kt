/*
 * If the ad fails to load, the GiveInfoActivity is finished, just as on dismissal.
 */
package app.listeners

import com.learn.stocktradinginfo.adsCommon.AdsNotLoaded
import com.learn.stocktradinginfo.screen.GiveInfoActivity

class GiveInfoAdsNotLoadedListener(private val activity: GiveInfoActivity) :
    AdsNotLoaded {
    override fun adsNotLoaded() {
        activity.finish()
    }
}
