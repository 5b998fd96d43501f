package com.learn.stocktradinginfo.adsCommon

/**
 * Values of the ad settings (AdsPref) that switch ads on and name the networks, and the ad
 * placements passed to AdNetwork (non-zero: ads are shown there).
 */
class Constant {
    companion object {
        val AD_STATUS_ON = "on"
        val AD_TYPE_ON = "on"

        val FAN = "fan"
        val UNITY = "unity"
        val APPLOVIN = "applovin"
        val STARTAPP = "startapp"

        val BANNER_HOME = 1
        val INTERSTITIAL_POST_LIST = 1

        val STARTAPP_IMAGE_MEDIUM = 2
    }
}
