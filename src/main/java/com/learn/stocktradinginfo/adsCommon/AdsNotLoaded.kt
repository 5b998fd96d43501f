package com.learn.stocktradinginfo.adsCommon

/** Called at once when no interstitial is shown, so the screen goes on. */
interface AdsNotLoaded {
    fun adsNotLoaded()
}
