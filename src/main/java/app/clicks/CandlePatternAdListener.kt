package app.clicks

import app.callbacks.IndexCallback
import com.learn.stocktradinginfo.adsCommon.Constant

class CandlePatternAdListener(val f: PatternFragment) : IndexCallback {
    override fun onIndexSelected(index: Int) {
        // The index is stored before the interstitial call, so it is already set when
        // InterstitialCloseCallback receives f.
        f.selectedIndex = index // just store index

        val adToShow = f.adNetwork

        adToShow.showInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            f.adsPref.interstitialAdInterval,
            InterstitialCloseCallback(f)
        )
    }
}
