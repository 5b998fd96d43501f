/*
 * Opens StockLearnhubActivity with the fragment's selectedCategory as JSON under EXTRA_QUIZ.
 * KnowledgeAdLoadCallback reaches the same path once an interstitial closes.
 */
package app.clicks

import android.content.Intent
import com.google.gson.Gson
import com.learn.stocktradinginfo.adsCommon.AdsNotLoaded
import com.learn.stocktradinginfo.screen.StockLearnhubActivity

/**
 * Starts the quiz of the chosen category.
 */
class KnowledgeInterstitialCallback(private val fragment: KnowledgeFragment) : AdsNotLoaded {
    override fun adsNotLoaded() {
        val intent = Intent(fragment.requireContext(), StockLearnhubActivity::class.java)
        // The receiving screen has to parse this string back into the category model.
        intent.putExtra(StockLearnhubActivity.EXTRA_QUIZ, Gson().toJson(fragment.selectedCategory))
        fragment.startActivity(intent)
    }
}
