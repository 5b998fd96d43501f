/*
 * Hides the AdMob native template of an ad row when its ad fails to load, so the empty slot
 * collapses.
 */
package app.quiz

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdMobFailureListener(private val adsHolder: UpcomingIpoAdapter.AdsViewHolder) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        adsHolder.templateView!!.visibility = View.GONE
    }
}
