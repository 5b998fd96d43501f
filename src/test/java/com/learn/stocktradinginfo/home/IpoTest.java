/*
 * Checks the IPO tab of the home screen. openIpo reuses HomeTest.open and page, selects the IPO
 * bar item and idles so the tab's two lists are filled. The ongoing list (rv_view) and the
 * upcoming list (rvAsset) share one view and swap visibility through the two header labels. The ad
 * test inserts plain Objects into SharedState's IPO lists to check that such entries render as ad
 * rows.
 */
package com.learn.stocktradinginfo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.learn.stocktradinginfo.R;
import com.learn.stocktradinginfo.screen.HomeActivity;

import app.clicks.SharedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IpoTest {

    static View firstRow(RecyclerView list) {
        // The same exact measure and layout as HomeTest.stockList; without it position 0 has no
        // view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    static String firstName(RecyclerView list) {
        return ((TextView) firstRow(list).findViewById(R.id.txt_stock)).getText().toString();
    }

    /** Opens home, goes to the IPO tab and returns its view once the lists have loaded. */
    static View openIpo() {
        HomeActivity activity = HomeTest.open();
        // Page 4 is the IPO fragment, and idling after the selection lets both lists load before
        // the view is returned.
        activity.bottomNavigation.setSelectedItemId(R.id.navigation_ipo);
        shadowOf(Looper.getMainLooper()).idle();
        return HomeTest.page(activity, 4).requireView();
    }

    @Test
    public void ongoingShownUpcomingTabSwitchesAndOngoingComesBack() {
        View ipo = openIpo();
        RecyclerView ongoing = ipo.findViewById(R.id.rv_view);
        RecyclerView upcoming = ipo.findViewById(R.id.rvAsset);

        // Ongoing is shown first with three entries, and clicking upcoming hides it and shows two
        // entries; clicking ongoing restores the first state.
        assertEquals(View.VISIBLE, ongoing.getVisibility());
        assertEquals(View.GONE, upcoming.getVisibility());
        assertEquals(3, ongoing.getAdapter().getItemCount());
        assertEquals("Nova Foods", firstName(ongoing));

        ipo.findViewById(R.id.txt_upcoming).performClick();
        assertEquals(View.GONE, ongoing.getVisibility());
        assertEquals(View.VISIBLE, upcoming.getVisibility());
        assertEquals(2, upcoming.getAdapter().getItemCount());
        assertEquals("Bright Pharma", firstName(upcoming));

        ipo.findViewById(R.id.txt_ongoing).performClick();
        assertEquals(View.VISIBLE, ongoing.getVisibility());
        assertEquals(View.GONE, upcoming.getVisibility());
    }

    @Test
    public void adPlaceholdersGetAdRowsInBothLists() {
        View ipo = openIpo();
        // A plain Object at index 0 of each shared list is not an IPO entry. After
        // notifyDataSetChanged the first row of each list must be an ad row.
        SharedState.INSTANCE.getOngoingIpos().add(0, new Object());
        SharedState.INSTANCE.getUpcomingIpos().add(0, new Object());
        ipo.findViewById(R.id.txt_upcoming).performClick();
        for (int id : new int[] {R.id.rv_view, R.id.rvAsset}) {
            RecyclerView list = ipo.findViewById(id);
            list.getAdapter().notifyDataSetChanged();
            View row = firstRow(list);
            // An ad row has the native banner container and no stock name view.
            assertNotNull(row.findViewById(R.id.native_banner_ad_container));
            assertNull(row.findViewById(R.id.txt_stock));
        }
    }
}
