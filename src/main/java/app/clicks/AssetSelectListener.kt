/*
 * Stores the tapped asset on the MainFragment, then asks that fragment's ad network to show the
 * post-list interstitial, with an AdDismissListener for the same fragment.
 */
package app.clicks

import app.callbacks.CategoryCallback
import com.learn.stocktradinginfo.adsCommon.Constant
import com.learn.stocktradinginfo.models.MyAssetModel
import com.learn.stocktradinginfo.models.QuizCategoryModel

class AssetSelectListener(val fragment: MainFragment) : CategoryCallback {
    override fun onCategorySelected(model: QuizCategoryModel) {
    }

    override fun onAssetSelected(myAssetModel: MyAssetModel) {
        fragment.selectedAsset = myAssetModel
        // Throws if adNetwork is still null; MainFragment assigns it in onCreateView.
        fragment.adNetwork!!.showInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            fragment.adsPref!!.interstitialAdInterval,
            AdDismissListener(fragment)
        )
    }
}
