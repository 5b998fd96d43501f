/*
 * If the ad does not load, the PersonalActivity is finished, the same as after a dismissal.
 */
package app.listeners

import com.learn.stocktradinginfo.adsCommon.AdsNotLoaded
import com.learn.stocktradinginfo.screen.PersonalActivity

class PersonalAdsNotLoadedListener(private val activity: PersonalActivity) :
    AdsNotLoaded {
    override fun adsNotLoaded() {
        activity.finish()
    }
}
