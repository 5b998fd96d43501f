package app.clicks

import app.callbacks.InterstitialListener
import com.learn.stocktradinginfo.adsCommon.Constant

class CandlePatternAdListener(val f: PatternFragment) : InterstitialListener {
    override fun onItemSelected(position: Int) {
        // The index is stored before the interstitial call, so it is already set when
        // InterstitialCloseCallback receives f.
        f.selectedIndex = position // just store index

        val adToShow = f.adNetwork

        adToShow.showInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            f.adsPref.interstitialAdInterval,
            InterstitialCloseCallback(f)
        )
    }
}
