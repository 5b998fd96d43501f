/*
 * Listener for taps that pick either a quiz category or an asset.
 */
package app.callbacks

import com.learn.stocktradinginfo.models.MyAssetModel
import com.learn.stocktradinginfo.models.QuizCategoryModel

interface CategoryCallback {
    fun onCategorySelected(category: QuizCategoryModel)
    fun onAssetSelected(asset: MyAssetModel)
}
