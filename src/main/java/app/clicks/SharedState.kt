package app.clicks

import app.quiz.StockAdsAdapter
import app.quiz.StockAdsAdapter2
import com.learn.stocktradinginfo.adsCommon.SharedPref

/**
 * Process-wide mutable holders; each field starts null or empty until something assigns it.
 */
object SharedState {
    var prefs: SharedPref? = null
    var adLoader: b5.d? = null
    var recentItems: ArrayList<Any> = arrayListOf()
    var bookmarks: ArrayList<Any> = arrayListOf()

    var resultStore: StockAdsAdapter? = null
    var sessionStore: StockAdsAdapter2? = null
}
