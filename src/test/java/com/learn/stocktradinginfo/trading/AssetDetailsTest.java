/*
 * Tests the stock detail screen using one fixed MyAssetModel serialized to JSON and passed under
 * "stockData". A lifecycle callback captures the price text and chart point count right after
 * onCreate. This lets the test tell the initial state apart from the live ticks, which add chart
 * points and reformat the price as the looper runs. Other tests send connectivity broadcasts to
 * switch to the loading text and back, and follow the trade button to OptionTradingActivity with
 * the same extra.
 */
package com.learn.stocktradinginfo.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.Gson;
import com.learn.stocktradinginfo.models.MyAssetModel;
import com.learn.stocktradinginfo.screen.AssetDetailsActivity;
import com.learn.stocktradinginfo.screen.OptionTradingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import databinding.ActivityAssetDetailsBinding;

@RunWith(RobolectricTestRunner.class)
public class AssetDetailsTest {

    /**
     * OptionTradingTest reuses this value. The price of 150 is shown as "$150" before any tick.
     */
    static final String STOCK = new Gson().toJson(new MyAssetModel(1, "AAPL", "Apple Inc.", 150, "", 5, 0, 0));

    static AssetDetailsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssetDetailsActivity.class).putExtra("stockData", STOCK);
        return Robolectric.buildActivity(AssetDetailsActivity.class, intent).setup().get();
    }

    /**
     * Counts the entries in the line chart's first data set, which grows by one per tick.
     */
    static int points(AssetDetailsActivity activity) {
        return activity.binding.lineChart.getData().getDataSetByIndex(0).getEntryCount();
    }

    /**
     * Removes "$" and thousands commas before parsing. For example, "$1,234.50" gives 1234.5.
     */
    static float amount(CharSequence text) {
        return Float.parseFloat(text.toString().replace("$", "").replace(",", ""));
    }

    /**
     * Removes the percent sign before parsing. For example, "35%" gives 35.
     */
    static int percent(CharSequence text) {
        return Integer.parseInt(text.toString().replace("%", ""));
    }

    /** What the screen shows when onCreate has run, before the first live tick. */
    static final class Created implements Application.ActivityLifecycleCallbacks {
        /**
         * The price text and point count as they stood at the end of onCreate.
         */
        String price;
        int points;

        /**
         * This callback runs right after the activity's onCreate returns, before the later
         * lifecycle steps that setup() goes on to run.
         */
        @Override
        public void onActivityPostCreated(Activity activity, Bundle state) {
            price = ((AssetDetailsActivity) activity).binding.txtValue.getText().toString();
            points = points((AssetDetailsActivity) activity);
        }

        public void onActivityCreated(Activity activity, Bundle state) {}
        public void onActivityStarted(Activity activity) {}
        public void onActivityResumed(Activity activity) {}
        public void onActivityPaused(Activity activity) {}
        public void onActivityStopped(Activity activity) {}
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
        public void onActivityDestroyed(Activity activity) {}
    }

    @Test
    public void showsStockChartSharesRangeAndTicks() {
        Created created = new Created();
        // The callback is registered before the activity is built so that it sees this activity's
        // creation.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(created);
        AssetDetailsActivity activity = open();
        ActivityAssetDetailsBinding b = activity.binding;
        assertEquals("$150", created.price);
        // There are 21 points at creation and 22 once setup has finished. Two more seconds of
        // looper time bring the count to 23.
        assertEquals(21, created.points);
        assertEquals("Apple Inc.", b.txtCompany.getText().toString());
        assertEquals("AAPL", b.txtStockName.getText().toString());
        assertEquals("Stock Details", b.toolbar.titleText.getText().toString());
        // The three percentage labels and the three progress bars each add up to 100.
        assertEquals(100, percent(b.txtBuy.getText()) + percent(b.txtHold.getText()) + percent(b.txtSell.getText()));
        assertEquals(100, b.pBuy.getProgress() + b.pHold.getProgress() + b.pSell.getProgress());
        float high = amount(b.txtHigh.getText());
        float low = amount(b.txtLow.getText());
        // The high and low labels are only checked against fixed bands: the high is at least 200
        // and below 251, and the low is at least 50 and below 101.
        assertTrue(high >= 200 && high < 251);
        assertTrue(low >= 50 && low < 101);

        assertEquals(22, points(activity));
        // After a tick, the price has exactly two decimals and optional comma grouping, unlike the
        // initial "$150".
        assertTrue(b.txtValue.getText().toString().matches("\\$[0-9,]+\\.[0-9]{2}"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(23, points(activity));
    }

    @Test
    public void connectionGoneShowsLoadingUntilItReturns() {
        AssetDetailsActivity activity = open();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The test marks the default network inactive and broadcasts CONNECTIVITY_ACTION. Within
        // two seconds the price shows "Loading...", and reactivating the network brings a dollar
        // price back.
        shadowOf(cm).setDefaultNetworkActive(false);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Loading...", activity.binding.txtValue.getText().toString());

        shadowOf(cm).setDefaultNetworkActive(true);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.binding.txtValue.getText().toString().startsWith("$"));
    }

    @Test
    public void tradeNowOpensOptionTradingWithTheSameStockAndBackCloses() {
        AssetDetailsActivity activity = open();
        activity.binding.tradingnow.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OptionTradingActivity.class.getName(), next.getComponent().getClassName());
        // The stock JSON is forwarded unchanged to the trading screen.
        assertEquals(STOCK, next.getStringExtra("stockData"));

        activity.binding.toolbar.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
