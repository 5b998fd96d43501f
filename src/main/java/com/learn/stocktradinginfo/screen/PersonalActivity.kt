/*
 * Sets up a screen with back, clear-data and payout rows and creates one AdNetwork for its ads.
 * The payout row opens GiveInfoActivity for a result under REQUEST_CODE. onCreate loads a home
 * banner and a dashboard interstitial for the post-list placement. Back presses are routed through
 * that same AdNetwork with the interval from adsPref, so onCreate must have run before
 * onBackPressed.
 */
package com.learn.stocktradinginfo.screen

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.adsCommon.AdNetwork
import com.learn.stocktradinginfo.adsCommon.Constant

import app.listeners.PersonalBackClickListener
import app.listeners.ClearAppClickListener
import app.listeners.LoadingActivity
import app.listeners.PersonalAdsDismissListener
import app.listeners.PersonalAdsNotLoadedListener

class PersonalActivity : LoadingActivity() {

    /**
     * Set in onCreate and used with !! by onBackPressed, so it is null only before onCreate.
     */
    var adNetwork: AdNetwork? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal)
        findViewById<View>(R.id.ic_back).setOnClickListener(PersonalBackClickListener(this))
        findViewById<View>(R.id.ll_clear_data).setOnClickListener(ClearAppClickListener(this))
        findViewById<View>(R.id.ll_payout).setOnClickListener {
            startActivityForResult(Intent(this, GiveInfoActivity::class.java), REQUEST_CODE)
        }
        adNetwork = AdNetwork(this)
        adNetwork!!.loadBannerAdNetwork(Constant.BANNER_HOME)
        adNetwork!!.dashboardLoadInterstitialAdNetwork(Constant.INTERSTITIAL_POST_LIST, PersonalAdsDismissListener(this))
    }

    // Leaving goes through the interstitial; both of its listeners finish the screen.
    override fun onBackPressed() {
        adNetwork!!.showInterstitialAdNetwork(Constant.INTERSTITIAL_POST_LIST, adsPref.interstitialAdInterval, PersonalAdsNotLoadedListener(this))
    }

    companion object {
        /**
         * The result comes back to onActivityResult tagged with 101; this class does not override
         * that method.
         */
        const val REQUEST_CODE = 101
    }
}
