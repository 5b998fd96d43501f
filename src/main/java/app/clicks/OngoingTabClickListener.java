/*
 * Click handler for the IPO screen's first tab. It gives the first tab the active background and
 * white text, gives the second tab the inactive background and black text, and shows the first
 * list while hiding the second. UpcomingTabClickListener does the reverse, so after either click
 * one list is visible and the other is gone.
 */
package app.clicks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.learn.stocktradinginfo.R;

import kotlin.jvm.internal.Intrinsics;

public final class OngoingTabClickListener implements View.OnClickListener {
    public final IpoFragment owner;
    public final TextView firstTab;
    public final TextView secondTab;
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    /**
     * The argument order decides which tab and which list get the active look, so swapping
     * arguments inverts the switch.
     */
    public OngoingTabClickListener(IpoFragment ipoFragment, TextView textView, TextView textView2, RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.owner = ipoFragment;
        this.firstTab = textView;
        this.secondTab = textView2;
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
    }

    /**
     * Shows the first list and hides the second, with the first tab drawn as the active one.
     */
    @Override
    public final void onClick(View v) {
        final IpoFragment fragment = this.owner;
        final TextView tvOngoing = this.firstTab;
        final TextView tvUpcoming = this.secondTab;
        final RecyclerView rvOngoing = this.firstList;
        final RecyclerView rvUpcoming = this.secondList;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Colours are resolved from resources on each click. requireContext throws if the fragment
        // is no longer attached at that moment.
        int color = fragment.requireContext().getColor(R.color.white);
        int color2 = fragment.requireContext().getColor(R.color.black);
        // If the first tab is neither clickable nor selected, the click changes nothing.
        if (tvOngoing.isClickable() || tvOngoing.isSelected()) {
            tvOngoing.setBackgroundResource(R.drawable.bg_ipongoing);
            tvOngoing.setTextColor(color);
            tvUpcoming.setBackgroundResource(R.drawable.bg_ipup);
            tvUpcoming.setTextColor(color2);
            // GONE removes the other list from layout entirely, not just from view.
            rvOngoing.setVisibility(View.VISIBLE);
            rvUpcoming.setVisibility(View.GONE);
        }
    }
}
