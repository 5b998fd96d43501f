/*
 * Lists the sub-topics of one tutorial topic. onCreate decodes the tutorial from the
 * EXTRA_TUTORIAL JSON, copies its myList into subTopics and titles the screen with its category.
 * It then shows subTopics in a vertical RecyclerView through SubCategoryAdapter, passing a
 * TradeQuestionListener for item events. The back button gets its own listener, and an AdNetwork
 * starts loading the post-list interstitial with a TradeInterstitialCallback.
 */
package com.learn.stocktradinginfo.screen

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.LoadingActivity
import app.listeners.TradeInterstitialCallback
import app.listeners.TradeQuestionClickListener
import app.listeners.TradeQuestionListener
import app.quiz.SubCategoryAdapter
import com.google.gson.Gson
import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.adsCommon.AdNetwork
import com.learn.stocktradinginfo.adsCommon.Constant
import com.learn.stocktradinginfo.models.MainTutorialModel
import com.learn.stocktradinginfo.models.SubTutorialModel

/**
 * The sub-topics of one tutorial topic; a tap opens the sub-topic's text.
 */
class TradeQuestionActivity : LoadingActivity() {
    var selectedIndex = 0
    var adNetwork: AdNetwork? = null
    /**
     * Filled once in onCreate before the adapter receives it.
     */
    val subTopics = ArrayList<SubTutorialModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trade_question)
        val tutorial = Gson().fromJson(intent.getStringExtra(EXTRA_TUTORIAL), MainTutorialModel::class.java)
        // addAll keeps entries already present; on a new activity the list is empty, so it then
        // holds exactly the tutorial's sub-topics.
        subTopics.addAll(tutorial.myList)
        findViewById<TextView>(R.id.txt_title).text = tutorial.category
        findViewById<TextView>(R.id.btn_back).setOnClickListener(TradeQuestionClickListener(this))
        val list = findViewById<RecyclerView>(R.id.rv_subcategory)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = SubCategoryAdapter(this, subTopics, TradeQuestionListener(this))
        adNetwork = AdNetwork(this)
        adNetwork!!.loadInterstitialAdNetwork(Constant.INTERSTITIAL_POST_LIST, TradeInterstitialCallback(this))
    }

    companion object {
        const val EXTRA_TUTORIAL = "tutorialData"

        @JvmStatic
        fun onButtonClick(activity: TradeQuestionActivity) {
            // Routes the back button to the normal back handling.
            activity.onBackPressed()
        }
    }
}
