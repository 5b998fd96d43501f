package com.learn.stocktradinginfo.adsBucket

import com.google.gson.annotations.SerializedName as b_2

/**
 * The only value, startAppId, defaults to null until assigned.
 */
class StartAppAds {

    @b_2("startAppId")
    var startAppId: String? = null

}
