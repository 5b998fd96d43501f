/*
 * Tests the up/down prediction game in OptionTradingActivity, opened with the same stock extra
 * that AssetDetailsTest uses. settle removes the price-tick runnable and fixes both formatted
 * prices, so the round's outcome is known, then lets the count-down run out. Results are read from
 * the binding and from the "MyPrefs" preferences, which hold the balance and the total and correct
 * prediction counts. Further tests cover the interval buttons, the review dialog with a
 * FakeReviewManager, connection loss in mid-round, and ChartInfo's style attributes and layout of
 * flat prices.
 */
package com.learn.stocktradinginfo.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.learn.stocktradinginfo.R;
import com.learn.stocktradinginfo.screen.OptionTradingActivity;
import com.learn.stocktradinginfo.utilInfo.ChartInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import chart.DataPoint;

@RunWith(RobolectricTestRunner.class)
public class OptionTradingTest {

    /**
     * Each call builds a new activity, but the preferences persist within a test, so balances
     * accumulate across calls.
     */
    static OptionTradingActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OptionTradingActivity.class)
                .putExtra("stockData", AssetDetailsTest.STOCK);
        return Robolectric.buildActivity(OptionTradingActivity.class, intent).setup().get();
    }

    /**
     * Unlike QuizTest's helper, this one takes seconds rather than milliseconds.
     */
    static void after(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Opens the same preferences file the activity writes to, without going through the activity.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
    }

    /** Predicts with the button, fixes the entry and the last price (the ticks stopped) and lets the count-down end. */
    static OptionTradingActivity settle(int button, String entry, String last) {
        OptionTradingActivity activity = open();
        activity.findViewById(button).performClick();
        // Removing numberGeneratorRunnable stops the ticks, so no tick can overwrite the prices
        // set next. The 31 seconds passed to after exceed the default 30-second round.
        activity.handler.removeCallbacks(activity.numberGeneratorRunnable);
        activity.setFormattedPrice(entry);
        activity.setFormattedCurrentPrice(last);
        after(31);
        return activity;
    }

    @Test
    public void upCountsDownThenWinsHalfAndAsksForReview() {
        OptionTradingActivity activity = open();
        assertEquals("00:30 Sec.", activity.binding.txtTime.getText().toString());
        activity.findViewById(R.id.ll_up).performClick();
        // ll_up sets predictionType to 2. ll_down sets it to 1, as checked at 729.
        assertEquals(2, activity.predictionType);
        assertTrue(activity.running);
        assertEquals(View.VISIBLE, activity.binding.llUpDisable.getVisibility());
        after(10);
        assertEquals("00:20 Sec.", activity.binding.txtTime.getText().toString());

        // 100.00 is above 99.00 as a number (not as text).
        activity.handler.removeCallbacks(activity.numberGeneratorRunnable);
        activity.setFormattedPrice("99.00");
        activity.setFormattedCurrentPrice("100.00");
        // The 10 seconds already passed plus these 21 go beyond the 30-second round, so it
        // settles.
        after(21);
        assertFalse(activity.running);
        // A win pays +$0.50, which takes the balance from 0 to 0.5, and both the total and correct
        // counts become 1.
        assertEquals("+$0.50", activity.binding.txtGetAmount.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.llNotify.getVisibility());
        assertEquals(View.GONE, activity.binding.llUpDisable.getVisibility());
        assertEquals(0.5f, prefs().getFloat("user_balance", 0f), 0f);
        assertEquals(1, prefs().getInt("totPrediction", 0));
        assertEquals(1, prefs().getInt("properPrediction", 0));

        // A win also opens a dialog. Its btn_retry closes the dialog once a second of looper time
        // has passed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_retry).performClick();
        after(1);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void upLosesQuarterWhenLastPriceIsNotAbove() {
        // Equal entry and last prices count as a loss for an up prediction. The round costs 0.25,
        // and no dialog appears.
        OptionTradingActivity activity = settle(R.id.ll_up, "100.00", "100.00");
        assertEquals("-$0.25", activity.binding.txtGetAmount.getText().toString());
        assertEquals(-0.25f, prefs().getFloat("user_balance", 0f), 0f);
        assertEquals(0, prefs().getInt("properPrediction", 0));
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void downWinsWhenLastPriceIsBelowAndLosesOtherwise() {
        // Down wins when 99 falls below the entry of 100, giving +0.5. The second round loses
        // 0.25, leaving 0.25, with a total of 2 and 1 correct.
        OptionTradingActivity activity = settle(R.id.ll_down, "100.00", "99.00");
        assertEquals(1, activity.predictionType);
        assertEquals(0.5f, prefs().getFloat("user_balance", 0f), 0f);

        activity = settle(R.id.ll_down, "99.00", "100.00");
        assertEquals(0.25f, prefs().getFloat("user_balance", 0f), 0f);
        assertEquals(2, prefs().getInt("totPrediction", 0));
        assertEquals(1, prefs().getInt("properPrediction", 0));
    }

    @Test
    public void intervalButtonsStepThroughFifteenToSixtySeconds() {
        OptionTradingActivity activity = open();
        // Each plus click adds 15 seconds up to 60, and minus takes the interval down to 15.
        // Further clicks at either end leave the label unchanged, and intervalMillis follows the
        // label, for example 60000 at the top.
        String[] up = {"00:45 Sec.", "00:60 Sec.", "00:60 Sec."};
        for (String label : up) {
            activity.binding.imgPlus.performClick();
            assertEquals(label, activity.binding.txtTime.getText().toString());
        }
        assertEquals(60000L, activity.intervalMillis);
        String[] down = {"00:45 Sec.", "00:30 Sec.", "00:15 Sec.", "00:15 Sec."};
        for (String label : down) {
            activity.binding.imgMains.performClick();
            assertEquals(label, activity.binding.txtTime.getText().toString());
        }
        assertEquals(15000L, activity.intervalMillis);
    }

    @Test
    public void grantedReviewInfoLaunchesTheReviewFlow() {
        OptionTradingActivity activity = open();
        Activity[] launchedOn = new Activity[1];
        // This anonymous FakeReviewManager records the activity that launchReviewFlow receives,
        // then hands the call on to the fake.
        activity.reviewManager = new FakeReviewManager(activity) {
            @Override
            public Task<Void> launchReviewFlow(Activity on, ReviewInfo info) {
                launchedOn[0] = on;
                return super.launchReviewFlow(on, info);
            }
        };
        // The profile click opens dialogInfo. Its retry button closes the dialog and launches the
        // review flow on this same activity.
        activity.binding.profile.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertSame(activity.dialogInfo, dialog);
        dialog.findViewById(R.id.btn_retry).performClick();
        after(1);
        assertFalse(dialog.isShowing());
        assertSame(activity, launchedOn[0]);
    }

    @Test
    public void connectionGoneStopsTheRoundWithoutSettling() {
        OptionTradingActivity activity = open();
        activity.findViewById(R.id.ll_up).performClick();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Losing the network in mid-round stops the round. The result reads "No Internet", the
        // price reads "Loading...", and the balance stays at 0.
        shadowOf(cm).setDefaultNetworkActive(false);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        after(31);
        assertFalse(activity.running);
        assertEquals("No Internet", activity.binding.txtGetAmount.getText().toString());
        assertEquals("Loading...", activity.binding.txtValue.getText().toString());
        assertEquals(0f, prefs().getFloat("user_balance", 0f), 0f);
    }

    @Test
    public void chartReadsEachStyleAttributeIntoItsOwnField() {
        // The attribute set supplies only the text colour and label size. The background falls
        // back to the graphbackgray colour, and the price box text size falls back to 10.
        ChartInfo chart = new ChartInfo(open(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.chartTextColor, "#FF0000").addAttribute(R.attr.chartLabelSize, "12").build());
        assertEquals(0xFFFF0000, chart.textColor);
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.graphbackgray), chart.backgroundColor);
        assertEquals(12, chart.labelSize);
        assertEquals(10, chart.priceBoxTextSize);
    }

    @Test
    public void flatPricesStillGetScreenPositions() {
        OptionTradingActivity activity = open();
        // The ticks are stopped so that only the five flat points are charted.
        activity.handler.removeCallbacks(activity.numberGeneratorRunnable);
        ChartInfo chart = activity.binding.klvKline;
        ArrayList<DataPoint> flat = new ArrayList<>();
        // Five points are all at 100, with timestamps from 0 to 4000 ms, so the price range is
        // zero.
        for (int i = 0; i < 5; i++) flat.add(new DataPoint(100, 100, 100, 100, 100f, i * 1000L));
        chart.setData(flat);
        chart.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1080, 900);
        chart.resetData();
        // Even with a zero range, the last visible point is expected to sit at the y of the first
        // grid line, within 0.01.
        assertEquals(chart.gridLinesY.get(0), chart.visibleData.get(4).y, 0.01);
    }
}
