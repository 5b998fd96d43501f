/*
 * Gson fills five per-network dashboard ad-type strings, a status string and an interstitial
 * interval from JSON keys identical to the property names. The interval is a nullable Int, so a
 * missing key leaves it null rather than 0, and readers must handle that.
 */
package com.learn.stocktradinginfo.adsBucket

import com.google.gson.annotations.SerializedName

class DashboardSetting {

    @SerializedName("dashAdTypeAdmob")
    var dashAdTypeAdmob: String? = null

    @SerializedName("dashAdTypeApplovin")
    var dashAdTypeApplovin: String? = null

    @SerializedName("dashAdTypeFan")
    var dashAdTypeFan: String? = null

    @SerializedName("dashAdTypeUnity")
    var dashAdTypeUnity: String? = null

    @SerializedName("dashAdTypeStartup")
    var dashAdTypeStartup: String? = null

    @SerializedName("dashboardAdTypeStatus")
    var dashboardAdTypeStatus: String? = null

    @SerializedName("dashboardInterstitialAdsInterval")
    var dashboardInterstitialAdsInterval: Int? = null

}
