// Stand-in for AppLovin MAX's MaxError. Loads here never fill: NO_FILL is the only error.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

public interface MaxError {
    MaxError NO_FILL = () -> "No fill";

    String getMessage();

    /** Tells the listener, on the main thread, that the ad did not fill. */
    static void noFill(String adUnitId, MaxAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(adUnitId, NO_FILL));
    }
}
