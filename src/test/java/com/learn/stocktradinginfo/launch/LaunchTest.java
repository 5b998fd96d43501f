/*
 * Drives the launch flow from StartActivity while the database reads a JSON document. By default
 * that is stubs/database.json; serve writes a changed copy to a temp file instead. startAndGoOn
 * sets up the start screen, advances the main looper ten seconds so its timers and callbacks run,
 * and returns the next activity started on the application. The tests cover routing by login flag,
 * the forced-update dialog, the ad settings copied into AdsPref and which ad SDKs start for each
 * ad type. documentFile is static, so the After hook clears it.
 */
package com.learn.stocktradinginfo.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.learn.stocktradinginfo.R;
import com.learn.stocktradinginfo.StartApp;
import com.learn.stocktradinginfo.adsCommon.AdsPref;
import com.learn.stocktradinginfo.common.CommonApp;
import com.learn.stocktradinginfo.screen.HomeActivity;
import com.learn.stocktradinginfo.screen.OptionActivity;
import com.learn.stocktradinginfo.screen.StartActivity;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void resetDocument() {
        FirebaseDatabase.documentFile = null;
    }

    private static JsonObject document() throws Exception {
        // The path is relative to the working directory. Each call parses a fresh copy, so a test
        // can change it without touching the file.
        try (FileReader reader = new FileReader("stubs/database.json")) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Serves the given document to the database stand-in. */
    private static void serve(JsonObject document) throws Exception {
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), document.toString().getBytes("UTF-8"));
        FirebaseDatabase.documentFile = file.getPath();
    }

    /** Starts the start screen, lets its main looper run and returns the screen it started (or null). */
    private static Intent startAndGoOn() {
        // setup runs the start screen through create, start and resume.
        Robolectric.buildActivity(StartActivity.class).setup();
        // Only work posted with a delay of up to ten seconds runs here; anything scheduled later
        // stays pending.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // This returns null when nothing was started, as in the forced-update case.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void launchEndsOnOptionScreenWhenNobodySignedIn() throws Exception {
        // StartApp.launch returns the activity left showing, which is OptionActivity when no
        // isLogin flag has been stored.
        Activity shown = StartApp.launch();
        assertEquals(OptionActivity.class, shown.getClass());
    }

    @Test
    public void signedInUserGoesHome() {
        // isLogin true in MyPrefs makes the start screen go to HomeActivity.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                .edit().putBoolean("isLogin", true).commit();
        assertEquals(HomeActivity.class.getName(), startAndGoOn().getComponent().getClassName());
    }

    @Test
    public void forcedUpdateShowsDialogAndItsButtonOpensTheLink() throws Exception {
        JsonObject data = document();
        // isForceUpdate set to 1 stops the start screen from moving on, so no activity starts and
        // the update dialog shows instead.
        data.addProperty("isForceUpdate", 1);
        serve(data);
        assertNull(startAndGoOn());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The button must start an ACTION_VIEW intent whose data is the document's updateAppLink.
        dialog.findViewById(R.id.btn_update).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(data.get("updateAppLink").getAsString(), open.getDataString());
    }

    @Test
    public void adsPrefHoldsTheData() throws Exception {
        JsonObject data = document();
        // Running the start screen with the default document stores its values in AdsPref. Each
        // getter is then compared with the matching JSON field, including fields from the nested
        // objects.
        startAndGoOn();
        AdsPref pref = new AdsPref(RuntimeEnvironment.getApplication());
        JsonObject types = data.getAsJsonObject("AdTypeSetting");
        JsonObject dash = data.getAsJsonObject("DashboardSetting");
        assertEquals(data.get("adSTATUS").getAsString(), pref.getAdStatus());
        assertEquals(data.get("adType").getAsString(), pref.getAdType());
        assertEquals(types.get("adTypeAppOpen").getAsString(), pref.getAdTypeAppOpen());
        assertEquals(types.get("adTypeBanner").getAsString(), pref.getAdTypeBanner());
        assertEquals(types.get("adTypeInterstitial").getAsString(), pref.getAdTypeInterstitial());
        assertEquals(dash.get("dashboardAdTypeStatus").getAsString(), pref.getDashboardAdTypeStatus());
        assertEquals(dash.get("dashboardInterstitialAdsInterval").getAsInt(), pref.getDashboardInterstitialAdsInterval());
        assertEquals(data.get("interstitialAdsInterval").getAsInt(), pref.getInterstitialAdInterval());
        assertEquals(data.getAsJsonObject("UnityAppAds").get("unityGameId").getAsString(), pref.getUnityGameId());
        assertEquals(data.getAsJsonObject("AdmobAds").get("admobAdsNative").getAsString(), pref.getAdMobNativeId());
        assertEquals(data.getAsJsonObject("FbAds").get("fbAdsNative").getAsString(), pref.getFanNativeUnitId());
        // getNetworkSetting("banner_id") must return the admobAdsBanner value for this document.
        assertEquals(data.getAsJsonObject("AdmobAds").get("admobAdsBanner").getAsString(), pref.getNetworkSetting("banner_id"));
    }

    @Test
    public void eachAdTypeStartsItsOwnSdks() throws Exception {
        // admob/fan: Mobile Ads, Audience Network, AppLovin, Unity; unity and applovin: AppLovin, Unity;
        // startapp: its own settings only.
        String[] types = {"admob", "fan", "unity", "applovin", "startapp"};
        // Rows follow types, and columns follow the started array: MobileAds, AudienceNetworkAds,
        // AppLovinSdk, UnityAds, then StartAppAd.autoInterstitialDisabled.
        boolean[][] expected = {
                {true, true, true, true, false}, {true, true, true, true, false},
                {false, false, true, true, false}, {false, false, true, true, false},
                {false, false, false, false, true}};
        for (int i = 0; i < types.length; i++) {
            ((CommonApp) RuntimeEnvironment.getApplication()).appOpenManager = null;
            MobileAds.initialized = AudienceNetworkAds.initialized = AppLovinSdk.initialized = UnityAds.initialized = false;
            StartAppAd.autoInterstitialDisabled = false;
            JsonObject data = document();
            // Each round turns ads on and app-open on, changing only adType.
            data.addProperty("adSTATUS", "on");
            data.addProperty("adType", types[i]);
            data.getAsJsonObject("AdTypeSetting").addProperty("adTypeAppOpen", "on");
            serve(data);
            // With app-open on the manager is made; no ad has loaded, so the start screen goes on at once.
            assertEquals(types[i], OptionActivity.class.getName(), startAndGoOn().getComponent().getClassName());
            assertNotNull(((CommonApp) RuntimeEnvironment.getApplication()).appOpenManager);
            boolean[] started = {MobileAds.initialized, AudienceNetworkAds.initialized, AppLovinSdk.initialized,
                    UnityAds.initialized, StartAppAd.autoInterstitialDisabled};
            // The message holds the type and column index, so a failure shows which SDK flag
            // differed.
            for (int k = 0; k < started.length; k++) assertEquals(types[i] + " sdk " + k, expected[i][k], started[k]);
        }
    }
}
