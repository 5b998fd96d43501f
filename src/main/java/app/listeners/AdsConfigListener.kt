/*
 * Turns one remote Firebase snapshot of ad settings into the app's ad setup at launch, then sends
 * the start screen onward. onDataChange copies the snapshot into the shared static Config fields,
 * stores them through the activity's adsPref, and starts the ad SDKs chosen by the stored ad type.
 * Then it either blocks on a non-cancelable update dialog or posts AppOpenAdRunnable after the
 * activity's delay. The nested Unity listener classes only log the result of Unity initialization.
 * onCancelled skips all setup and goes to the next screen after the same delay.
 */
package app.listeners

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import app.util.AppLovinInitListener

import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.adsBucket.AdTypeSetting
import com.learn.stocktradinginfo.adsBucket.AdmobAds
import com.learn.stocktradinginfo.adsBucket.AppLovinAds
import com.learn.stocktradinginfo.adsBucket.BannerAdsSetting
import com.learn.stocktradinginfo.adsBucket.DashboardSetting
import com.learn.stocktradinginfo.adsBucket.FbAds
import com.learn.stocktradinginfo.adsBucket.InterstitialAdsSetting
import com.learn.stocktradinginfo.adsBucket.MyAds
import com.learn.stocktradinginfo.adsBucket.NativeAdsSetting
import com.learn.stocktradinginfo.adsBucket.StartAppAds
import com.learn.stocktradinginfo.adsBucket.UnityAppAds
import com.learn.stocktradinginfo.adsCommon.Config
import com.learn.stocktradinginfo.adsCommon.Constant
import com.learn.stocktradinginfo.adsCommon.GDPR
import com.learn.stocktradinginfo.common.AppOpenManager
import com.learn.stocktradinginfo.screen.StartActivity
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds

// This is a callback function that represents
// a Firebase event.
class AdsConfigListener(val activity: StartActivity) : ValueEventListener {
    /**
     * Runs in a fixed order: deserialize, copy into Config, persist to prefs, initialize SDKs,
     * then decide on the update dialog. SDK setup reads the status and type back from adsPref
     * rather than Config, so it only works because saveAds has already run.
     */
    override fun onDataChange(dataSnapshot: DataSnapshot) {


        // The snapshot root maps to MyAds and each named child maps to its own settings class. A
        // child key missing from the database gives null here, and the `!!` chain below then
        // throws NullPointerException inside the callback. In that case nothing is saved, no SDK
        // starts and no dialog or next screen follows.
        val myAds = dataSnapshot.getValue(MyAds::class.java)
        val admobAds = dataSnapshot.child("AdmobAds").getValue(AdmobAds::class.java)
        val fbAds = dataSnapshot.child("FbAds").getValue(FbAds::class.java)
        val unityAppAds = dataSnapshot.child("UnityAppAds").getValue(UnityAppAds::class.java)
        val appLovinAds = dataSnapshot.child("AppLovinAds").getValue(AppLovinAds::class.java)
        val startAppAds = dataSnapshot.child("StartAppAds").getValue(StartAppAds::class.java)
        val adTypeSetting = dataSnapshot.child("AdTypeSetting").getValue(AdTypeSetting::class.java)
        val bannerAdsSetting =
            dataSnapshot.child("BannerAdsSetting").getValue(BannerAdsSetting::class.java)
        val interstitialAdsSetting =
            dataSnapshot.child("InterstitialAdsSetting").getValue(InterstitialAdsSetting::class.java)
        val nativeAdsSetting =
            dataSnapshot.child("NativeAdsSetting").getValue(NativeAdsSetting::class.java)
        val dashboardSetting =
            dataSnapshot.child("DashboardSetting").getValue(DashboardSetting::class.java)


        // `?.` followed by `!!` throws if myAds is null. Once it has passed, Kotlin smart-casts
        // myAds to non-null, which is why the following lines use plain dots. The same pattern
        // repeats for each settings object below.
        Config.AD_STATUS = myAds?.adSTATUS!!
        Config.AD_TYPE = myAds.adType!!
        // The only MyAds value copied without `!!`. Later it is compared with 1 to decide whether
        // the force-update dialog replaces the normal path.
        Config.IS_FORCE_APP_UPDATE = myAds.isForceUpdate
        Config.APP_UPDATE_LINK = myAds.updateAppLink!!
        Config.NATIVE_ADS_POSITION = myAds.nativeAdsPosition!!
        Config.NATIVE_ADS_INTERVAL = myAds.nativeAdsInterval!!
        Config.OPEN_ADS_INTERVAL = myAds.openAdsCounter!!
        Config.INTERSTITIAL_ADS_INTERVAL = myAds.interstitialAdsInterval!!


        // Per-format switches for app open, banner, interstitial and native ads. Only
        // adTypeAppOpen is checked again in this method, through adsPref, when deciding whether to
        // build an AppOpenManager.
        Config.AD_TYPE_APPOPEN = adTypeSetting?.adTypeAppOpen!!
        Config.AD_TYPE_BANNER = adTypeSetting.adTypeBanner!!
        Config.AD_TYPE_INTERSTITIAL = adTypeSetting.adTypeInterstitial!!
        Config.AD_TYPE_NATIVE = adTypeSetting.adTypeNative!!


        // Per-network choices for each ad format are copied as they are. This method does not
        // interpret them; it only stores them in Config and prefs.
        Config.ADMOB_AD_TYPE_BANNER = bannerAdsSetting?.admobAdTypeBanner!!
        Config.FAN_AD_TYPE_BANNER = bannerAdsSetting.fanAdTypeBanner!!
        Config.UNITY_AD_TYPE_BANNER = bannerAdsSetting.unityAdTypeBanner!!
        Config.APPLOVIN_AD_TYPE_BANNER = bannerAdsSetting.applovinAdTypeBanner!!
        Config.STARTUP_AD_TYPE_BANNER = bannerAdsSetting.startupAdTypeBanner!!

        Config.ADMOB_AD_TYPE_INTERSTITIAL = interstitialAdsSetting?.admobAdTypeInterstitial!!
        Config.FAN_AD_TYPE_INTERSTITIAL = interstitialAdsSetting.fanAdTypeInterstitial!!
        Config.UNITY_AD_TYPE_INTERSTITIAL = interstitialAdsSetting.unityAdTypeInterstitial!!
        Config.APPLOVIN_AD_TYPE_INTERSTITIAL =
            interstitialAdsSetting.applovinAdTypeInterstitial!!
        Config.STARTUP_AD_TYPE_INTERSTITIAL =
            interstitialAdsSetting.startupAdTypeInterstitial!!


        Config.ADMOB_AD_TYPE_NATIVE = nativeAdsSetting?.admobAdTypeNative!!
        Config.FAN_AD_TYPE_NATIVE = nativeAdsSetting.fanAdTypeNative!!
        Config.STARTUP_AD_TYPE_NATIVE = nativeAdsSetting.startupAdTypeNative!!


        //DashboardSetting
        Config.DASHBOARD_AD_TYPE_STATUS = dashboardSetting?.dashboardAdTypeStatus!!
        // The dashboard gets its own interstitial interval, kept separate from the
        // INTERSTITIAL_ADS_INTERVAL taken from MyAds.
        Config.DASHBOARD_INTERSTITIAL_ADS_INTERVAL =
            dashboardSetting.dashboardInterstitialAdsInterval!!


        Config.DASHBOARD_TYPE_ADMOB = dashboardSetting.dashAdTypeAdmob!!
        Config.DASHBOARD_TYPE_FAN = dashboardSetting.dashAdTypeFan!!
        Config.DASHBOARD_TYPE_APPLOVIN = dashboardSetting.dashAdTypeApplovin!!
        Config.DASHBOARD_TYPE_UNITY = dashboardSetting.dashAdTypeUnity!!
        Config.DASHBOARD_TYPE_STARTUP = dashboardSetting.dashAdTypeStartup!!


        //        AdmobAds
        Config.ADMOB_PUB_ID = admobAds?.admobPubId!!
        Config.BANNER_ID = admobAds.admobAdsBanner!!
        Config.INTER_ID = admobAds.admobAdsInterstitial!!
        Config.NATIVE_ID = admobAds.admobAdsNative!!
        Config.OPEN_ID = admobAds.admobAdsOpen!!
        Config.REWARD_ADS_ID = admobAds.admobAdsReward!!

        Config.FACEBOOK_BANNER_ID = fbAds?.fbAdsBanner!!
        Config.FACEBOOK_INTER_ID = fbAds.fbAdsInterstitial!!
        Config.FACEBOOK_NATIVE_ID = fbAds.fbAdsNative!!
        Config.STARTAPP_ID = startAppAds?.startAppId!!

        Config.UNITY_GAME_ID = unityAppAds?.unityGameId!!
        Config.UNITY_BANNER_ID = unityAppAds.unityBanner!!
        Config.UNITY_INTER_ID = unityAppAds.unityInterstitial!!

        Config.APPLOVIN_BANNER_ID = appLovinAds?.appLovinBanner!!
        Config.APPLOVIN_INTER_ID = appLovinAds.appLovinInterstitial!!

        // Set on AppOpenManager before any instance is created further down in this method, so an
        // instance built here can use the freshly loaded unit ID.
        AppOpenManager.adUnitId = Config.OPEN_ID


        // save data in prefs
        activity.adsPref!!.saveAds(
            Config.AD_STATUS,
            Config.AD_TYPE_APPOPEN,
            Config.AD_TYPE_BANNER,
            Config.AD_TYPE_INTERSTITIAL,
            Config.AD_TYPE_NATIVE,
            Config.AD_TYPE,
            Config.ADMOB_AD_TYPE_BANNER,
            Config.FAN_AD_TYPE_BANNER,
            Config.UNITY_AD_TYPE_BANNER,
            Config.APPLOVIN_AD_TYPE_BANNER,
            Config.STARTUP_AD_TYPE_BANNER,
            Config.ADMOB_AD_TYPE_INTERSTITIAL,
            Config.FAN_AD_TYPE_INTERSTITIAL,
            Config.UNITY_AD_TYPE_INTERSTITIAL,
            Config.APPLOVIN_AD_TYPE_INTERSTITIAL,
            Config.STARTUP_AD_TYPE_INTERSTITIAL,
            Config.ADMOB_AD_TYPE_NATIVE,
            Config.FAN_AD_TYPE_NATIVE,
            Config.STARTUP_AD_TYPE_NATIVE,
            Config.DASHBOARD_AD_TYPE_STATUS,
            Config.DASHBOARD_INTERSTITIAL_ADS_INTERVAL,
            Config.DASHBOARD_TYPE_ADMOB,
            Config.DASHBOARD_TYPE_FAN,
            Config.DASHBOARD_TYPE_APPLOVIN,
            Config.DASHBOARD_TYPE_UNITY,
            Config.DASHBOARD_TYPE_STARTUP,

            //            AdmobAds
            Config.ADMOB_PUB_ID,
            Config.ADMOB_PUB_ID,
            Config.BANNER_ID,
            Config.INTER_ID,
            Config.NATIVE_ID,
            Config.DEVELOPER_NAME,

            Config.FACEBOOK_BANNER_ID,
            Config.FACEBOOK_INTER_ID,
            Config.FACEBOOK_NATIVE_ID,
            Config.STARTAPP_ID,

            Config.UNITY_GAME_ID,
            Config.UNITY_BANNER_ID,
            Config.UNITY_INTER_ID,

            Config.APPLOVIN_BANNER_ID,
            Config.APPLOVIN_INTER_ID,

            Config.INTERSTITIAL_ADS_INTERVAL,
            Config.OPEN_ADS_INTERVAL,
            Config.NATIVE_ADS_INTERVAL,
            Config.NATIVE_ADS_POSITION,
            "",
            ""
        )


        // initialize all sdk according to your need
//        Check Ad Status
        if (activity.adsPref!!.adStatus == Constant.AD_STATUS_ON) {
            // check ad type
            val adType = activity.adsPref!!.adType
            // Exactly one branch runs, chosen by the ad type read back from prefs. Most branches
            // also start the other networks' SDKs. For example, a FAN type starts Audience
            // Network, Google Mobile Ads, AppLovin and Unity. An ad type that matches no branch
            // starts no SDK, but the app-open check below still runs.
            if (adType == Constant.FAN) {

                // Initializing the Facebook Audience Network SDK
                AudienceNetworkAds.initialize(activity.applicationContext)

                // Initialize the Google Mobile Ads SDK
                MobileAds.initialize(activity.applicationContext, FanInitStatusLogger())
                // Called right after MobileAds.initialize in both the FAN and admob branches, so
                // consent is refreshed once the Google SDK has been started.
                GDPR.updateConsentStatus(activity)

                // The mediation provider is set on the shared AppLovin instance before
                // initializeSdk is called on it. Each getInstance call here uses the application
                // context.
                AppLovinSdk.getInstance(activity.applicationContext).mediationProvider = "max"
                AppLovinSdk.getInstance(activity.applicationContext)
                    .initializeSdk(AppLovinInitListener())

                // Compares the key the SDK reports with the app's string resource. A mismatch is
                // only logged; initialization has already been requested and carries on.
                val sdkKey = AppLovinSdk.getInstance(activity.applicationContext).sdkKey
                if (sdkKey != activity.getString(R.string.applovin_sdk_key)) {
                    Log.e(
                        activity.tag,
                        "AppLovin ERROR : Please update your sdk key in the manifest file."
                    )
                }
                Log.d(activity.tag, "AppLovin SDK Key : $sdkKey")


                val appContext: Context = activity.applicationContext
                // Uses the game ID just saved to prefs. The third argument is Unity's test-mode
                // flag, set to false. The listener passed in only writes log lines.
                UnityAds.initialize(
                    appContext, activity.adsPref!!.unityGameId,
                    false, UnityInitListenerForFan(activity)
                )

            } else if (adType == "admob") {
                // Initialize the Google Mobile Ads SDK
                MobileAds.initialize(activity.applicationContext, AdmobInitStatusLogger())
                GDPR.updateConsentStatus(activity)


                AudienceNetworkAds.initialize(activity.applicationContext)


                AppLovinSdk.getInstance(activity.applicationContext).mediationProvider = "max"
                AppLovinSdk.getInstance(activity.applicationContext)
                    .initializeSdk(AppLovinInitListener())


                val sdkKey = AppLovinSdk.getInstance(activity.applicationContext).sdkKey
                if (sdkKey != activity.getString(R.string.applovin_sdk_key)) {
                    Log.e(
                        activity.tag,
                        "AppLovin ERROR : Please update your sdk key in the manifest file."
                    )
                }
                Log.d(activity.tag, "AppLovin SDK Key : $sdkKey")

                val appContext: Context = activity.applicationContext
                UnityAds.initialize(
                    appContext, activity.adsPref!!.unityGameId,
                    false, UnityInitListenerForAdmob(activity)
                )
            } else if (adType == Constant.UNITY) {
                // For the Unity type, Unity starts first and AppLovin second. This branch starts
                // neither Audience Network nor Google Mobile Ads and makes no consent update.
                UnityAds.initialize(
                    activity.applicationContext,
                    activity.adsPref!!.unityGameId,
                    false,
                    UnityInitListenerForUnity(activity)
                )
                AppLovinSdk.getInstance(activity.applicationContext).mediationProvider = "max"
                AppLovinSdk.getInstance(activity.applicationContext).initializeSdk(AppLovinInitListener())


                val sdkKey = AppLovinSdk.getInstance(activity.applicationContext).sdkKey
                if (sdkKey != activity.getString(R.string.applovin_sdk_key)) {
                    Log.e(
                        activity.tag,
                        "AppLovin ERROR : Please update your sdk key in the manifest file."
                    )
                }
                Log.d(activity.tag, "AppLovin SDK Key : $sdkKey")

            } else if (adType == Constant.APPLOVIN) {
                // For the AppLovin type, AppLovin starts first and Unity second. As in the Unity
                // branch, this path does not touch Audience Network, Google Mobile Ads or GDPR
                // consent.
                AppLovinSdk.getInstance(activity.applicationContext).mediationProvider = "max"
                AppLovinSdk.getInstance(activity.applicationContext)
                    .initializeSdk(AppLovinInitListener())
                val sdkKey = AppLovinSdk.getInstance(activity.applicationContext).sdkKey
                if (sdkKey != activity.getString(R.string.applovin_sdk_key)) {
                    Log.e(
                        activity.tag,
                        "AppLovin ERROR : Please update your sdk key in the manifest file."
                    )
                }
                Log.d(activity.tag, "AppLovin SDK Key : $sdkKey")

                val appContext = activity.applicationContext

                UnityAds.initialize(
                    appContext, activity.adsPref!!.unityGameId,
                    false, UnityInitListenerForAppLovin(activity)
                )
            } else if (adType == Constant.STARTAPP) {
                // StartApp gets a consent record stamped with the current time and the boolean
                // false, and automatic interstitials are switched off. No other network is started
                // for this type.
                StartAppSDK.setUserConsent(
                    activity.applicationContext,
                    "pas",
                    System.currentTimeMillis(),
                    false
                )
                StartAppAd.disableAutoInterstitial()
            }

//        Check Ad Type
            if (activity.adsPref!!.adStatus == Constant.AD_STATUS_ON && activity.adsPref!!.adTypeAppOpen == Constant.AD_TYPE_ON) {
                // The app-open manager is created only when ads are on and the app-open switch is
                // on. It is stored on the application object so it can be reached after this
                // activity has gone.
                val app = activity.commonApp!!
                app.appOpenManager = AppOpenManager(app)
            }
        }
        // AppUpdate Checker
        if (Config.IS_FORCE_APP_UPDATE == 1) {
            // A force-update flag of exactly 1 shows this dialog instead of posting
            // AppOpenAdRunnable. Because the dialog cannot be cancelled, this method gives no
            // other way onward than the update button's listener.
            val builder = AlertDialog.Builder(activity)
            builder.setCancelable(false)
            val customView = activity.layoutInflater.inflate(R.layout.dialog_update, null)
            builder.setView(customView)
            val alertDialog = builder.create()
            // The button is looked up in the inflated custom view rather than the dialog, since
            // the view is attached before create() and the lookup needs no shown window.
            val btnUpdate = customView.findViewById<TextView>(R.id.btn_update)
            btnUpdate.setOnClickListener(UpdateClickListener(activity))

            // The transparent window background lets the custom layout's own shape and background
            // show instead of the default dialog frame.
            if (alertDialog.window != null) alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            alertDialog.show()
        } else {
            // Any force-update value other than 1 lands here. The runnable is posted to the main
            // thread after the activity's delay in milliseconds, converted to Long for
            // postDelayed.
            Handler(Looper.getMainLooper()).postDelayed(
                AppOpenAdRunnable(activity),
                activity.delay.toLong()
            )
        }
    }

    /**
     * Used when the ad type is AppLovin. It and the three listeners below have identical bodies
     * and differ only by name and by which branch creates them. Each one only logs, so a Unity
     * failure never stops the launch flow.
     */
    class UnityInitListenerForAppLovin(val activity: StartActivity) :
        IUnityAdsInitializationListener {
        override fun onInitializationComplete() {
            Log.d(activity.tag, "Unity Ads Initialization Complete")
            // Logs the game ID by reading it again from prefs, which at this point holds the value
            // saved in onDataChange.
            Log.d(activity.tag, "Unity Ads Game ID : " + activity.adsPref!!.unityGameId)
        }

        override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError, message: String) {
            Log.d(
                activity.tag,
                "Unity Ads Initialization Failed: [" + error + "] " + message
            )
        }
    }

    /**
     * Created by the FAN branch. It logs success with the stored game ID, or the error and message
     * on failure.
     */
    class UnityInitListenerForFan(val activity: StartActivity) :
        IUnityAdsInitializationListener {
        override fun onInitializationComplete() {
            Log.d(activity.tag, "Unity Ads Initialization Complete")
            Log.d(activity.tag, "Unity Ads Game ID : " + activity.adsPref!!.unityGameId)
        }

        override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError, message: String) {
            Log.d(
                activity.tag,
                "Unity Ads Initialization Failed: [" + error + "] " + message
            )
        }
    }

    /**
     * Created by the branch matching the admob literal. Its logging is the same as that of the
     * other Unity listeners.
     */
    class UnityInitListenerForAdmob(val activity: StartActivity) :
        IUnityAdsInitializationListener {
        override fun onInitializationComplete() {
            Log.d(activity.tag, "Unity Ads Initialization Complete")
            Log.d(activity.tag, "Unity Ads Game ID : " + activity.adsPref!!.unityGameId)
        }

        override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError, message: String) {
            Log.d(
                activity.tag,
                "Unity Ads Initialization Failed: [" + error + "] " + message
            )
        }
    }

    /**
     * Created by the Unity branch, where Unity is the first SDK started.
     */
    class UnityInitListenerForUnity(val activity: StartActivity) :
        IUnityAdsInitializationListener {
        override fun onInitializationComplete() {
            Log.d(activity.tag, "Unity Ads Initialization Complete")
            Log.d(activity.tag, "Unity Ads Game ID : " + activity.adsPref!!.unityGameId)
        }

        override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError, message: String) {
            Log.d(
                activity.tag,
                "Unity Ads Initialization Failed: [" + error + "] " + message
            )
        }
    }


    /**
     * Logs, then goes on to the next screen after the delay, without the update dialog or an ad.
     */
    override fun onCancelled(error: DatabaseError) {
        // Failed to read value
        Log.d(activity.tag, "onCancelled: " + error.message)
        // Uses the same delay as the success path but calls openNextScreen directly, so no ad or
        // app-open manager is set up on this path.
        Handler(Looper.getMainLooper()).postDelayed({ StartActivity.openNextScreen(activity) }, activity.delay.toLong())
    }

}
