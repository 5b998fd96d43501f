// Stand-in for StartApp's Ad: any loadable ad. Loads here never fill.
package com.startapp.sdk.adsbase;

import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class Ad {
    public String getErrorMessage() {
        return "No fill";
    }

    /** Tells the listener, on the main thread, that the ad did not fill. */
    protected void noFill(AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
    }
}
