/*
 * Refreshes the consent information for the activity, then, only on success, loads the consent
 * form and shows it if the platform says one is required. Both failure paths are only logged, and
 * the call returns without waiting.
 */
package com.learn.stocktradinginfo.adsCommon

import android.app.Activity
import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/** Asks for the user's ad consent status and shows the consent form where one is required. */
object GDPR {
    @JvmStatic
    fun updateConsentStatus(activity: Activity) {
        val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(
            activity, ConsentRequestParameters.Builder().build(),
            {
                // Runs only after the update succeeds, because whether a form is required comes
                // from that update.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { error ->
                    if (error != null) Log.d("GDPR", "Consent form: " + error.message)
                }
            },
            { error -> Log.d("GDPR", "Consent status not updated: " + error.message) }
        )
    }
}
