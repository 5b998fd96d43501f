package app.listeners

import com.learn.stocktradinginfo.adsCommon.AdsNotLoaded
import com.learn.stocktradinginfo.screen.LearnSectorActivity

/**
 * Closes the activity so the screen still exits when no ad loads.
 */
class FinishOnAdNotLoadedListener(private val activity: LearnSectorActivity) : AdsNotLoaded {

    // Called to handle the case where the ad is not loaded.
    override fun adsNotLoaded() {
        activity.finish()
    }
}
