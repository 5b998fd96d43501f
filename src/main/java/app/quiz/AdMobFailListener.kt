/*
 * Hides the given ad row's AdMob container when an AdMob native ad fails to load, with no further
 * fallback.
 */
package app.quiz

import androidx.core.view.isVisible
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdMobFailListener(private val adsHolder: OngoingIpoAdapter.AdViewHolder) : AdListener() {


    override fun onAdFailedToLoad(adError: LoadAdError) {
        adsHolder.admobContainer!!.isVisible = false

    }
}
