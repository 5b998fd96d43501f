/*
 * Lets the user pick among three option tabs and add details, with a banner and an interstitial
 * switched by the dashboard settings. Tab, button and back-icon clicks go to listener objects that
 * receive this activity. Details saved on an earlier visit are shown on open. Back hands leaving
 * to AdNetwork, which either shows the interstitial or runs the not-loaded listener at once.
 */
package com.learn.stocktradinginfo.screen

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import com.learn.stocktradinginfo.adsCommon.AdNetwork
import com.learn.stocktradinginfo.adsCommon.Constant

import app.databinding.GiveInfoBinding
import app.listeners.GiveInfoAdsDismissListener
import app.listeners.GiveInfoAdsNotLoadedListener
import app.listeners.GiveInfoSelectListener
import app.listeners.LoadingActivity
import app.listeners.FirstTabOrFourthAnswerClickListener
import app.listeners.AddDetailsOrThirdAnswerClickListener
import app.quiz.ClickDispatcher
import app.quiz.StartAppOrThirdTabClickListener

class GiveInfoActivity : LoadingActivity() {

    lateinit var binding: GiveInfoBinding
    lateinit var editor: SharedPreferences.Editor
    @JvmField var selectedOption = 1
    @JvmField var selectedColor = 0
    @JvmField var unselectedColor = 0
    var adNetwork: AdNetwork? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GiveInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        editor = sharedPreferences.edit()
        binding.firstOptionTab.setOnClickListener(FirstTabOrFourthAnswerClickListener(this, 0))
        binding.secondOptionTab.setOnClickListener(GiveInfoSelectListener(this))
        binding.thirdOptionTab.setOnClickListener(StartAppOrThirdTabClickListener(this, 1))
        binding.btnAddDetails.setOnClickListener(AddDetailsOrThirdAnswerClickListener(this, 0))
        binding.icBack.setOnClickListener(ClickDispatcher(this, 1))
        // Details saved earlier are shown only when the "isPpDetailsAdd" flag is true; otherwise
        // the layout keeps its declared visibility.
        if (sharedPreferences.getBoolean("isPpDetailsAdd", false)) {
            binding.addedDetailsLayout.visibility = View.VISIBLE
            binding.addedDetailsText.text = sharedPreferences.getString("ppInfo", "")
        }
        // Created after setContentView because the banner load looks up its container in this
        // layout. The interstitial is switched by the dashboard settings but shown below with the
        // general interstitial interval.
        adNetwork = AdNetwork(this)
        adNetwork!!.loadBannerAdNetwork(Constant.BANNER_HOME)
        adNetwork!!.dashboardLoadInterstitialAdNetwork(Constant.INTERSTITIAL_POST_LIST, GiveInfoAdsDismissListener(this))
    }

    // Leaving goes through the interstitial; both of its listeners finish the screen.
    override fun onBackPressed() {
        adNetwork!!.showInterstitialAdNetwork(Constant.INTERSTITIAL_POST_LIST, adsPref.interstitialAdInterval, GiveInfoAdsNotLoadedListener(this))
    }
}
