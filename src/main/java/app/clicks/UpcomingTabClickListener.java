/*
 * Click handler for the IPO screen's second tab. It draws the firstTab field as active and
 * secondTab as inactive, then hides firstList and shows secondList. The local names pair
 * tvUpcoming with firstTab but rvOngoing with firstList, so here the tab order is the reverse of
 * the list order.
 */
package app.clicks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.learn.stocktradinginfo.R;

import kotlin.jvm.internal.Intrinsics;

public final class UpcomingTabClickListener implements View.OnClickListener {
    public final IpoFragment owner;
    public final TextView firstTab;
    public final TextView secondTab;
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    /**
     * Tabs and lists are paired differently from OngoingTabClickListener. The first tab passed is
     * the one made active, while the first list passed is the one hidden.
     */
    public UpcomingTabClickListener(IpoFragment ipoFragment, TextView textView, TextView textView2, RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.owner = ipoFragment;
        this.firstTab = textView;
        this.secondTab = textView2;
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
    }

    /**
     * Hides the first list and shows the second; the tab backgrounds and text colors are set the
     * same way as in OngoingTabClickListener.
     */
    @Override
    public final void onClick(View v) {
        IpoFragment fragment = this.owner;
        TextView tvUpcoming = this.firstTab;
        TextView tvOngoing = this.secondTab;
        RecyclerView rvOngoing = this.firstList;
        RecyclerView rvUpcoming = this.secondList;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // As in the other tab listener, requireContext throws if the fragment is detached when the
        // click arrives.
        int color = fragment.requireContext().getColor(R.color.white);
        int color2 = fragment.requireContext().getColor(R.color.black);
        // If the first tab is neither clickable nor selected, the click changes nothing.
        if (tvUpcoming.isClickable() || tvUpcoming.isSelected()) {
            tvUpcoming.setBackgroundResource(R.drawable.bg_ipongoing);
            tvUpcoming.setTextColor(color);
            tvOngoing.setBackgroundResource(R.drawable.bg_ipup);
            tvOngoing.setTextColor(color2);
            // Setting one list GONE and the other VISIBLE in the same click leaves a single list
            // on screen.
            rvOngoing.setVisibility(View.GONE);
            rvUpcoming.setVisibility(View.VISIBLE);
        }
    }
}
