package com.learn.stocktradinginfo.adsCommon

/** Called when a shown interstitial has been closed. */
interface AdsDismissInterface {
    fun adsDismiss()
}
