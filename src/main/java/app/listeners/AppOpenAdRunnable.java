/*
 * Decides, on the start screen, whether to show an app-open ad before moving on. When both the
 * global ad switch and the app-open switch in AdsPref equal their "on" constants, the shared
 * AppOpenManager is asked for a ready ad. A ready ad is shown with a callback that wraps a
 * StartScreenCallback, so the next step runs when the ad ends. Without a ready ad, that callback
 * runs at once and a fresh ad load starts. In every other case the next screen opens directly.
 */
package app.listeners;

import android.util.Log;

import app.ads.AppOpenAdCallback;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.learn.stocktradinginfo.adsCommon.AdsPref;
import com.learn.stocktradinginfo.adsCommon.Constant;
import com.learn.stocktradinginfo.common.AppOpenManager;
import com.learn.stocktradinginfo.common.CommonApp;
import com.learn.stocktradinginfo.screen.StartActivity;

public final class AppOpenAdRunnable implements Runnable {

    @Override
    public final void run() {
        StartActivity startActivity = this.activity;
        Intrinsics.checkNotNullParameter(startActivity, "this$0");
        AdsPref adsPref = startActivity.adsPref;
        Intrinsics.checkNotNull(adsPref);
        // Both switches must match for the ad path; if either differs, control falls through to
        // openNextScreen.
        if (Intrinsics.areEqual(adsPref.getAdStatus(), Constant.Companion.getAD_STATUS_ON())) {
            adsPref = startActivity.adsPref;
            Intrinsics.checkNotNull(adsPref);
            if (Intrinsics.areEqual(adsPref.getAdTypeAppOpen(), Constant.Companion.getAD_TYPE_ON())) {
                CommonApp commonApp = startActivity.commonApp;
                Intrinsics.checkNotNull(commonApp);
                StartScreenCallback startScreenCallback = new StartScreenCallback(startActivity);
                AppOpenManager appOpenManager = commonApp.appOpenManager;
                Intrinsics.checkNotNull(appOpenManager);
                // The static isShowingAd flag stops a second ad from being shown over one already
                // on screen.
                if (!AppOpenManager.isShowingAd && appOpenManager.isAdAvailable()) {
                    Log.d(appOpenManager.logTag, "Will show ad.");
                    // The callback gets the manager and the start-screen step, so both are in
                    // reach after the ad is dismissed.
                    AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(appOpenManager, startScreenCallback);
                    AppOpenAd appOpenAd = appOpenManager.appOpenAd;
                    Intrinsics.checkNotNull(appOpenAd);
                    appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                    AppOpenAd appOpenAd2 = appOpenManager.appOpenAd;
                    Intrinsics.checkNotNull(appOpenAd2);
                    appOpenAd2.show(startActivity);
                    return;
                }
                // The start-screen step runs before loadAd, so navigation never waits on the new
                // load.
                startScreenCallback.run();
                Log.d(appOpenManager.logTag, "Can not show ad.");
                appOpenManager.loadAd();
                return;
            }
        }
        StartActivity.openNextScreen(startActivity);
    }

    public AppOpenAdRunnable(StartActivity startActivity) {
        this.activity = startActivity;
    }

    public final StartActivity activity;
}
