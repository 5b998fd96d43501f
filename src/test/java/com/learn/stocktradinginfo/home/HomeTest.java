/*
 * Drives the home screen through Robolectric. open builds HomeActivity and drains the main looper,
 * so the pager fragments and their loaded lists exist before any assertion. page reads a fragment
 * from the pager's adapter by index. stockList measures and lays out the RecyclerView on the home
 * page (index 2) so its rows are bound and can be read or clicked. The tests cover bottom bar and
 * pager sync, the wallet header and stock list, search filtering, an empty data document, the
 * offline retry dialog and the back-press confirm sheet.
 */
package com.learn.stocktradinginfo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.learn.stocktradinginfo.R;
import com.learn.stocktradinginfo.models.MyAssetModel;
import com.learn.stocktradinginfo.screen.AssetDetailsActivity;
import com.learn.stocktradinginfo.screen.HomeActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.clicks.IpoFragment;
import app.clicks.KnowledgeFragment;
import app.clicks.MainFragment;
import app.clicks.PatternFragment;
import app.clicks.TutorialFragment;
import app.quiz.FragmentListPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * setupActivity runs create, start and resume; idling the main looper afterwards runs posted
     * work such as fragment transactions and data callbacks, so callers see the settled screen.
     */
    static HomeActivity open() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Reads from the adapter's own fragment list, so the index is the tab order: 0 is tutorial
     * through 4 for IPO, as the first test asserts.
     */
    static Fragment page(HomeActivity activity, int position) {
        return ((FragmentListPagerAdapter) activity.viewPager.getAdapter()).getFragments().get(position);
    }

    static RecyclerView stockList(HomeActivity activity) {
        // Position 2 is the home page, the one holding the stock list.
        RecyclerView list = page(activity, 2).requireView().findViewById(R.id.rv_stock);
        // Without an exact measure and layout the RecyclerView has no size and binds no rows, so
        // findViewHolderForAdapterPosition would return null; 1080 by 1920 leaves room for the
        // rows the tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static String name(RecyclerView list, int position) {
        // Works only for a position that has a bound view holder after stockList's layout; any
        // other position gives null and a NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt_stock)).getText().toString();
    }

    @Test
    public void opensOnHomeAndEachBarItemShowsItsFragment() {
        HomeActivity activity = open();
        // The activity starts on the middle page, index 2, with the home item selected.
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals(R.id.navigation_home, activity.bottomNavigation.getSelectedItemId());
        assertEquals(5, activity.bottomNavigation.getMenu().size());

        // items and pages are parallel arrays in bar order, so index i names both the menu item
        // and the fragment class expected at pager position i.
        int[] items = {R.id.navigation_tutorial, R.id.navigation_stocks, R.id.navigation_home, R.id.navigation_quiz, R.id.navigation_ipo};
        Class<?>[] pages = {TutorialFragment.class, PatternFragment.class, MainFragment.class, KnowledgeFragment.class, IpoFragment.class};
        for (int i = 0; i < 5; i++) {
            activity.bottomNavigation.setSelectedItemId(items[i]);
            // Idle so any work posted by the selection runs before the pager and fragment state
            // are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, activity.viewPager.getCurrentItem());
            assertEquals(pages[i], page(activity, i).getClass());
            assertTrue(page(activity, i).isResumed());
        }
        // A swipe to another page moves the bar with it.
        activity.viewPager.setCurrentItem(1);
        // No looper idle comes before this check, so the bar must follow the page inside
        // setCurrentItem itself.
        assertEquals(R.id.navigation_stocks, activity.bottomNavigation.getSelectedItemId());
    }

    @Test
    public void walletAndStockListShowDataAndTapOpensDetails() {
        // The prefs are committed before open so the home fragment can read them when it is
        // created; the balance 12.5f must show with two decimals, as "$12.50".
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putString("user_name", "Ann").putString("user_email", "ann@mail.com").putFloat("user_balance", 12.5f).commit();
        HomeActivity activity = open();
        View home = page(activity, 2).requireView();
        assertEquals("Hi Ann!", ((TextView) home.findViewById(R.id.txtUsername)).getText().toString());
        assertEquals("$12.50", ((TextView) home.findViewById(R.id.txt_balance)).getText().toString());

        RecyclerView list = stockList(activity);
        // The default data document yields five stocks.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Tata Motors", name(list, 0));

        // Clicking row 1 must start AssetDetailsActivity with the stock as JSON under "stockData".
        // getNextStartedActivity captures that intent without launching it.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AssetDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Parsing the extra back with Gson checks that it round-trips into MyAssetModel, including
        // the integer price.
        MyAssetModel stock = new Gson().fromJson(next.getStringExtra("stockData"), MyAssetModel.class);
        assertEquals("Infosys", stock.getStockName());
        assertEquals(Integer.valueOf(1480), stock.getPrice());
    }

    @Test
    public void searchLeavesMatchingRowsAndClearBringsAllBack() {
        HomeActivity activity = open();
        View home = page(activity, 2).requireView();
        ((EditText) home.findViewById(R.id.et_search)).setText("TATA");
        // No idle comes after setText, so filtering must run on the text change itself. "TATA"
        // matches a mixed-case name, so the match ignores case and leaves one row.
        RecyclerView list = stockList(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Tata Motors", name(list, 0));

        // The clear button must restore all five rows, which a fresh layout then shows.
        home.findViewById(R.id.clear_text).performClick();
        assertEquals(5, stockList(activity).getAdapter().getItemCount());
    }

    @Test
    public void emptyStockNodeStillClosesTheLoadingDialog() throws Exception {
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        // "{}" has no stock node at all, and documentFile points the database at this file for the
        // next open.
        Files.write(file.toPath(), "{}".getBytes("UTF-8"));
        FirebaseDatabase.documentFile = file.getPath();
        try {
            HomeActivity activity = open();
            // loadingDialog must be dismissed even though no stock arrived, and the list stays
            // empty.
            assertFalse(((MainFragment) page(activity, 2)).loadingDialog.isShowing());
            assertEquals(0, stockList(activity).getAdapter().getItemCount());
        } finally {
            // documentFile is static, so it is reset here or later tests would keep reading the
            // empty document.
            FirebaseDatabase.documentFile = null;
        }
    }

    @Test
    public void withoutConnectionRetryDialogShowsAndRetryLoads() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The default network is marked inactive before open, so the home fragment finds no
        // connection and shows the retry dialog instead of loading.
        shadowOf(cm).setDefaultNetworkActive(false);
        HomeActivity activity = open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, stockList(activity).getAdapter().getItemCount());

        // The network is restored before retry is clicked; the idle lets the reload finish, so the
        // dialog closes and five rows appear.
        shadowOf(cm).setDefaultNetworkActive(true);
        dialog.findViewById(R.id.btn_retry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(5, stockList(activity).getAdapter().getItemCount());
    }

    @Test
    public void backAsksNoStaysYesCloses() {
        HomeActivity activity = open();
        // Back does not finish at once but opens a confirm sheet; "no" dismisses it and leaves the
        // activity running.
        activity.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.txt_no).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // getLatestDialog now returns the sheet from the second back press, and "yes" finishes the
        // activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes).performClick();
        assertTrue(activity.isFinishing());
    }
}
