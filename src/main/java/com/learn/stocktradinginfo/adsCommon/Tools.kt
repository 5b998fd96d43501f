package com.learn.stocktradinginfo.adsCommon

import android.app.Activity
import com.google.android.gms.ads.AdRequest

object Tools {
    /** The request for a Google Mobile Ads load made from the given screen. */
    @JvmStatic
    fun getAdRequest(activity: Activity): AdRequest = AdRequest.Builder().build()
}
