// Stand-in for StartApp's StartAppAd (interstitial). A load never fills and reports that to its listener.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    public static boolean autoInterstitialDisabled;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
        autoInterstitialDisabled = true;
    }

    public void loadAd(AdEventListener listener) {
        noFill(listener);
    }

    public boolean showAd(AdDisplayListener listener) {
        return false;
    }
}
