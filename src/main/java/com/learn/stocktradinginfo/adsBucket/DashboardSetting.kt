package com.learn.stocktradinginfo.adsBucket

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every value, including the Int interval, defaults to null, so readers must handle a missing
 * interval.
 */
class DashboardSetting {

    @b_2("dashAdTypeAdmob")
    var dashAdTypeAdmob: String? = null

    @b_2("dashAdTypeApplovin")
    var dashAdTypeApplovin: String? = null

    @b_2("dashAdTypeFan")
    var dashAdTypeFan: String? = null

    @b_2("dashAdTypeUnity")
    var dashAdTypeUnity: String? = null

    @b_2("dashAdTypeStartup")
    var dashAdTypeStartup: String? = null

    @b_2("dashboardAdTypeStatus")
    var dashboardAdTypeStatus: String? = null

    @b_2("dashboardInterstitialAdsInterval")
    var dashboardInterstitialAdsInterval: Int? = null

}
