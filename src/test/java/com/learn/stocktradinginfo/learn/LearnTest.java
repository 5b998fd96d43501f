/*
 * Drives the learning screens under Robolectric. The helpers open a home tab, lay out a
 * RecyclerView at a fixed size so that its rows are bound, read TextViews and follow the next
 * started activity. The tests walk from the tutorial list into the sub-topics and the text screen,
 * check the pattern thumbnails and the detail dialog, and check that dismissing an interstitial
 * callback goes on to the item chosen with setSelectedIndex. Each tab call sets up a new
 * HomeActivity, so tab(0) and tab(1) in one test come from different activities.
 */
package com.learn.stocktradinginfo.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.learn.stocktradinginfo.R;
import com.learn.stocktradinginfo.screen.HomeActivity;
import com.learn.stocktradinginfo.screen.LearnSectorActivity;
import com.learn.stocktradinginfo.screen.TradeQuestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.clicks.InterstitialLoadCallback;
import app.clicks.PatternFragment;
import app.listeners.TradeInterstitialCallback;
import app.quiz.FragmentListPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class LearnTest {

    /**
     * Switching the pager and then idling the main looper lets the fragment at that position
     * create its view before the adapter's fragment list is read. Callers rely on this when they
     * call requireView on the returned fragment.
     */
    static Fragment tab(int position) {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.viewPager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentListPagerAdapter) home.viewPager.getAdapter()).getFragments().get(position);
    }

    /**
     * Measuring at exactly 1080 by 1920 and then running layout makes the RecyclerView bind its
     * rows. Without these two steps, findViewHolderForAdapterPosition returns null for every
     * position.
     */
    static RecyclerView list(View parent, int id) {
        RecyclerView list = parent.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Asserts that the intent Robolectric recorded as the next start targets the expected class.
     * It then builds and sets up that activity from the same intent, so any extras reach it. If
     * nothing was started, getNextStartedActivity gives null and the getComponent call throws.
     */
    static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void tutorialTopicOpensSubTopicsAndTextAndBackCloses() {
        Fragment tutorial = tab(0);
        RecyclerView topics = list(tutorial.requireView(), R.id.rv_tutorial);
        assertEquals(9, topics.getAdapter().getItemCount());
        assertEquals("Share Market", text(topics.findViewHolderForAdapterPosition(0).itemView, R.id.txt_category));

        // Clicking row 0 starts the sub-topic screen, and the test expects that screen's title to
        // repeat the tapped category.
        topics.findViewHolderForAdapterPosition(0).itemView.performClick();
        TradeQuestionActivity subTopics = next(tutorial.requireActivity(), TradeQuestionActivity.class);
        assertEquals("Share Market", text(subTopics.getWindow().getDecorView(), R.id.txt_title));
        RecyclerView rows = list(subTopics.getWindow().getDecorView(), R.id.rv_subcategory);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("What is a share?", text(rows.findViewHolderForAdapterPosition(1).itemView, R.id.txt_subcategory));

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        LearnSectorActivity info = next(subTopics, LearnSectorActivity.class);
        assertEquals("What is a share?", text(info.getWindow().getDecorView(), R.id.txt_title));
        assertTrue(text(info.getWindow().getDecorView(), R.id.txt_info).startsWith("A share is a small unit of ownership"));

        // Each btn_back finishes only its own screen, so the text screen is closed first and the
        // sub-topic screen after it.
        info.findViewById(R.id.btn_back).performClick();
        assertTrue(info.isFinishing());
        subTopics.findViewById(R.id.btn_back).performClick();
        assertTrue(subTopics.isFinishing());
    }

    @Test
    public void patternsShowThumbnailsAndTapShowsDetail() throws InterruptedException {
        Fragment patterns = tab(1);
        RecyclerView grid = list(patterns.requireView(), R.id.rv_patterncandle);
        assertEquals(6, grid.getAdapter().getItemCount());
        View cell = grid.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Shooting Star", text(cell, R.id.txt_candle_name));
        ImageView thumb = cell.findViewById(R.id.img_thumb);
        // The thumbnail arrives asynchronously, so the loop polls up to 50 times, sleeping 100 ms
        // and idling the looper each time. That gives roughly 5 seconds before assertNotNull
        // fails.
        for (int i = 0; i < 50 && thumb.getDrawable() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(thumb.getDrawable());

        cell.performClick();
        // Robolectric's latest-dialog record holds the dialog that the cell click just opened.
        Dialog detail = ShadowDialog.getLatestDialog();
        assertTrue(detail.isShowing());
        assertEquals("Shooting Star", text(detail.findViewById(android.R.id.content), R.id.txt_candle_title));
        assertNotNull(((ImageView) detail.findViewById(R.id.img_candle_detail)).getDrawable());
    }

    @Test
    public void closedInterstitialGoesOnToTheChosenItem() {
        PatternFragment patterns = (PatternFragment) tab(1);
        // The test calls adsDismiss directly without loading an ad. Index 4 is expected to open
        // the detail dialog for the fifth pattern.
        patterns.setSelectedIndex(4);
        new InterstitialLoadCallback(patterns).adsDismiss();
        assertEquals("Bearish Engulfing", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.txt_candle_title));

        Fragment tutorial = tab(0);
        list(tutorial.requireView(), R.id.rv_tutorial).findViewHolderForAdapterPosition(7).itemView.performClick();
        TradeQuestionActivity subTopics = next(tutorial.requireActivity(), TradeQuestionActivity.class);
        // The same path is taken for the sub-topic list reached from category row 7. Index 2 is
        // expected to open its third entry.
        subTopics.setSelectedIndex(2);
        new TradeInterstitialCallback(subTopics).adsDismiss();
        assertEquals("Listing day", text(next(subTopics, LearnSectorActivity.class).getWindow().getDecorView(), R.id.txt_title));
    }
}
