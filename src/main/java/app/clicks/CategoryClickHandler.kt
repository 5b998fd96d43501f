/*
 * Handles picks from the quiz category grid for KnowledgeFragment. A chosen category is saved on
 * the fragment before an interstitial is requested through the fragment's ad network, and
 * KnowledgeInterstitialCallback receives the outcome; asset picks do nothing.
 */
package app.clicks

import app.callbacks.CategoryCallback
import com.learn.stocktradinginfo.adsCommon.Constant
import com.learn.stocktradinginfo.models.MyAssetModel
import com.learn.stocktradinginfo.models.QuizCategoryModel

class CategoryClickHandler(private val fragment: KnowledgeFragment) : CategoryCallback {

    override fun onCategorySelected(category: QuizCategoryModel) {
        fragment.selectedCategory = category
        fragment.adNetwork!!.showInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            fragment.adsPref!!.interstitialAdInterval,
            KnowledgeInterstitialCallback(fragment)
        )

    }

    override fun onAssetSelected(asset: MyAssetModel) {
    }
}
