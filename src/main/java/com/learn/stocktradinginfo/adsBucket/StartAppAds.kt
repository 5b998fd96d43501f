package com.learn.stocktradinginfo.adsBucket

import m6.b_2

/**
 * The only value, startAppId, defaults to null until assigned.
 */
class StartAppAds {

    @b_2("startAppId")
    var startAppId: String? = null

}
