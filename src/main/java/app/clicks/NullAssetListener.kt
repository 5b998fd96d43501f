/*
 * Callback whose category and asset handlers both do nothing, so taps on rows using it are
 * ignored.
 */
package app.clicks

import app.callbacks.CategoryCallback
import com.learn.stocktradinginfo.models.MyAssetModel
import com.learn.stocktradinginfo.models.QuizCategoryModel

object NullAssetListener : CategoryCallback {

    override fun onCategorySelected(model: QuizCategoryModel) {
    }

    override fun onAssetSelected(myAssetModel: MyAssetModel) {
    }
}
