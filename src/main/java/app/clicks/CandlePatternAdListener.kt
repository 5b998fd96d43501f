package app.clicks

import app.callbacks.IndexCallback
import com.learn.stocktradinginfo.adsCommon.Constant

class CandlePatternAdListener(val fragment: PatternFragment) : IndexCallback {
    override fun onIndexSelected(index: Int) {
        // The index is stored before the interstitial call, so it is already set when
        // InterstitialCloseCallback receives the fragment.
        fragment.selectedIndex = index // just store index

        fragment.adNetwork.showInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            fragment.adsPref.interstitialAdInterval,
            InterstitialCloseCallback(fragment)
        )
    }
}
