/*
 * Checks under Robolectric how AdNetwork reacts to the saved ad settings. save writes an AdsPref
 * with one chosen network and on/off switches per ad kind. screen opens AssetDetailsActivity with
 * a sample stock. adLogs drains the main looper and returns the failure messages logged under the
 * AdNetwork tag since the last clear. The tests cover one load per network, the master and
 * per-kind switches, the dashboard switch, and the show interval. Each test clears ShadowLog
 * before the calls it checks, since adLogs would otherwise see earlier messages.
 */
package com.learn.stocktradinginfo.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.learn.stocktradinginfo.R;
import com.learn.stocktradinginfo.adsCommon.AdNetwork;
import com.learn.stocktradinginfo.adsCommon.AdsPref;
import com.learn.stocktradinginfo.adsCommon.Constant;
import com.learn.stocktradinginfo.screen.AssetDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdNetworkTest {
    /**
     * Sample JSON for the stockData extra that AssetDetailsActivity is opened with.
     */
    static final String STOCK = "{\"stockName\":\"AAPL\",\"companyName\":\"Apple Inc.\",\"price\":150}";
    /**
     * Read through the Kotlin companion's getter.
     */
    static final int PLACE = Constant.Companion.getINTERSTITIAL_POST_LIST();

    /** Saves the ad settings: the status, the network, and each kind's switch with all networks' switches for it. */
    static void save(String status, String network, String banner, String interstitial, String dashboard) {
        // Only status, network and the three switches vary; every other argument is fixed, so
        // tests differ only in those.
        new AdsPref(RuntimeEnvironment.getApplication()).saveAds(status, "off", banner, interstitial, "off", network,
                banner, banner, banner, banner, banner, interstitial, interstitial, interstitial, interstitial, interstitial,
                "off", "off", "off", dashboard, 1, dashboard, dashboard, dashboard, dashboard, dashboard,
                "pub", "pub", "banner-id", "inter-id", "native-id", "", "fb-banner", "fb-inter", "fb-native", "sa-id",
                "game", "unity-banner", "unity-inter", "al-banner", "al-inter", 2, 0, 0, 0, "", "");
    }

    /** The ads that failed to load since the last call, e.g. "fan banner". */
    static List<String> adLogs() {
        // Runs queued main-thread work first, so callbacks posted by the SDKs have logged before
        // the tag is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> logs = new ArrayList<>();
        // Cuts the error text after the ad kind, e.g. "fan banner failed to load: no fill" becomes
        // "fan banner".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdNetwork")) logs.add(item.msg.replaceAll(" failed to load: .*", ""));
        // Clearing here makes each call return only messages logged after it.
        ShadowLog.clear();
        return logs;
    }

    static Activity screen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssetDetailsActivity.class).putExtra("stockData", STOCK);
        return Robolectric.buildActivity(AssetDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void eachNetworkAsksItsSdkAndTheScreenGoesOn() {
        // Repeats the checks for each of the five networks with banners and interstitials on and
        // the dashboard switch off.
        for (String network : new String[]{"admob", "fan", "applovin", "unity", "startapp"}) {
            save("on", network, "on", "on", "off");
            ShadowLog.clear();
            Activity activity = screen();
            // The screen's own banner load fails through the SDK's callback and leaves its container empty.
            assertEquals(List.of(network + " banner"), adLogs());
            assertEquals(0, ((ViewGroup) activity.findViewById(R.id.banner_ad_view)).getChildCount());
            // A separate AdNetwork from the screen's own, so only its interstitial load and show
            // are counted.
            AdNetwork ads = new AdNetwork(activity);
            int[] calls = new int[2];
            ads.loadInterstitialAdNetwork(PLACE, () -> calls[0]++);
            assertEquals(List.of(network + " interstitial"), adLogs());
            // Interval 1 makes this tap due; with no loaded ad the not-loaded callback must run
            // exactly once.
            ads.showInterstitialAdNetwork(PLACE, 1, () -> calls[1]++);
            assertEquals(network, 1, calls[1]);
            // A failed load does not call the listener given to loadInterstitialAdNetwork.
            assertEquals(0, calls[0]);
        }
    }

    @Test
    public void adsOffOrItsKindOffLoadsNothing() {
        Activity activity = screen();
        // The first row turns everything off at the master switch; the second keeps ads on but
        // turns both kinds off, leaving only the dashboard switch on.
        String[][] settings = {{"off", "on", "on"}, {"on", "off", "off"}};
        for (String[] s : settings) {
            save(s[0], "admob", s[1], s[2], "on");
            ShadowLog.clear();
            AdNetwork ads = new AdNetwork(activity);
            ads.loadBannerAdNetwork(Constant.Companion.getBANNER_HOME());
            ads.loadInterstitialAdNetwork(PLACE, () -> { });
            // No load was attempted, so nothing failed and nothing was logged.
            assertEquals(List.of(), adLogs());
        }
    }

    @Test
    public void dashboardInterstitialFollowsTheDashboardSwitch() {
        // Banner and interstitial are off and dashboard on, so only the dashboard load below
        // should reach the fan SDK.
        save("on", "fan", "off", "off", "on");
        AdNetwork ads = new AdNetwork(screen());
        ShadowLog.clear();
        ads.loadInterstitialAdNetwork(PLACE, () -> { });
        assertEquals(List.of(), adLogs());
        ads.dashboardLoadInterstitialAdNetwork(PLACE, () -> { });
        assertEquals(List.of("fan interstitial"), adLogs());
    }

    @Test
    public void loadedInterstitialShowsOnEveryIntervalthTap() {
        AdNetwork ads = new AdNetwork(screen());
        int[] shown = new int[1];
        List<Integer> notLoaded = new ArrayList<>();
        // Marks an interstitial as loaded whose showing increments shown[0].
        ads.setLoadedInterstitial(() -> shown[0]++);
        for (int tap = 1; tap <= 4; tap++) {
            int t = tap;
            // With interval 2, taps 1 and 3 are not due, and they also report through the
            // not-loaded callback.
            ads.showInterstitialAdNetwork(PLACE, 2, () -> notLoaded.add(t));
        }
        // Tap 2 shows the ad; tap 4 is due again but nothing has loaded since.
        assertEquals(1, shown[0]);
        assertEquals(List.of(1, 3, 4), notLoaded);
        // Showing uses up the loaded ad, so the slot is empty afterwards.
        assertNull(ads.getLoadedInterstitial());
    }
}
