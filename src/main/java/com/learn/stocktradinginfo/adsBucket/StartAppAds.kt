/*
 * Wraps a single startAppId string that Gson reads from the matching key.
 */
package com.learn.stocktradinginfo.adsBucket

import com.google.gson.annotations.SerializedName

class StartAppAds {

    @SerializedName("startAppId")
    var startAppId: String? = null

}
