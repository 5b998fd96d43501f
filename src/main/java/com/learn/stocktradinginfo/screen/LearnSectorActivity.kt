/*
 * Shows the title and text passed in its launch intent and loads an interstitial under the general
 * interstitial switch. The back button gets its own listener object. On system back, AdNetwork
 * either shows the ad or runs the not-loaded listener at once, using the saved interstitial
 * interval.
 */
package com.learn.stocktradinginfo.screen

import android.os.Bundle
import android.widget.TextView
import app.listeners.LearnSectorBackClickListener
import app.listeners.FinishOnAdNotLoadedListener
import app.listeners.FinishOnDismissListener
import app.listeners.LoadingActivity
import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.adsCommon.AdNetwork
import com.learn.stocktradinginfo.adsCommon.Constant

/**
 * The text of one tutorial sub-topic. Leaving goes through the interstitial.
 */
class LearnSectorActivity : LoadingActivity() {
    var adNetwork: AdNetwork? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learn_sector)
        // A missing extra leaves the TextView with null text, which displays as empty.
        findViewById<TextView>(R.id.txt_title).text = intent.getStringExtra(EXTRA_TITLE)
        findViewById<TextView>(R.id.txt_info).text = intent.getStringExtra(EXTRA_INFO)
        findViewById<TextView>(R.id.btn_back).setOnClickListener(LearnSectorBackClickListener(this))
        adNetwork = AdNetwork(this)
        adNetwork!!.loadInterstitialAdNetwork(Constant.INTERSTITIAL_POST_LIST, FinishOnDismissListener(this))
    }

    override fun onBackPressed() {
        adNetwork!!.showInterstitialAdNetwork(Constant.INTERSTITIAL_POST_LIST, adsPref.interstitialAdInterval, FinishOnAdNotLoadedListener(this))
    }

    /**
     * Extra keys that callers must use when starting this screen.
     */
    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_INFO = "info"
    }
}
