package app.util

import android.util.Log
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration

/**
 * Logs that the AppLovin SDK has finished initialising.
 */
class AppLovinInitListener : AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        Log.d("AppLovin", "AppLovin SDK initialized")
    }
}
