package com.learn.stocktradinginfo.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.learn.stocktradinginfo.R;
import com.learn.stocktradinginfo.screen.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IpoTest {

    static String firstName(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_stock)).getText().toString();
    }

    @Test
    public void ongoingShownUpcomingTabSwitchesAndOngoingComesBack() {
        HomeActivity activity = HomeTest.open();
        activity.bottomNavigation.setSelectedItemId(R.id.navigation_ipo);
        shadowOf(Looper.getMainLooper()).idle();
        View ipo = HomeTest.page(activity, 4).requireView();
        RecyclerView ongoing = ipo.findViewById(R.id.rv_view);
        RecyclerView upcoming = ipo.findViewById(R.id.rvAsset);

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
}
