// Stand-in for AppLovin's AppLovinSdk: initialising completes at once; the SDK key is the
// manifest's "applovin.sdk.key" meta-data, as the real SDK reads it.
package com.applovin.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Each getInstance call makes a new object in this stub, unlike AppLovin, which hands back one
 * shared instance; the static mediationProvider keeps its setting across them.
 */
public class AppLovinSdk {
    public static boolean initialized;
    private static String mediationProvider;
    private final Context context;

    private AppLovinSdk(Context context) {
        this.context = context;
    }

    public static AppLovinSdk getInstance(Context context) {
        return new AppLovinSdk(context.getApplicationContext());
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(String mediationProvider) {
        AppLovinSdk.mediationProvider = mediationProvider;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        initialized = true;
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }

    public String getSdkKey() {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString("applovin.sdk.key");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
