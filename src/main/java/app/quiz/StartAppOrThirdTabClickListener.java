/*
 * Handles two kinds of clicks: relaying an UpcomingIpoAdapter ad row's tap to its
 * startAppContainer, or switching a GiveInfoActivity to its third option. The activity branch
 * writes selectedOption, selectedColor and unselectedColor on the activity. It then restyles three
 * tabs, three forms and three titles through the activity's binding, which must already be set.
 * The colors are read from resources on every click, so each click refreshes the stored values.
 */
package app.quiz;

import android.view.View;

import com.learn.stocktradinginfo.R;
import com.learn.stocktradinginfo.screen.GiveInfoActivity;

import app.databinding.GiveInfoBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click handler. kind 0 expects an UpcomingIpoAdapter.AdsViewHolder as target, and any other
 * kind expects a GiveInfoActivity. A target of the wrong type fails the cast.
 */
public final class StartAppOrThirdTabClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every other value takes the GiveInfoActivity branch.
     */
    public final int kind;
    public final Object target;

    public StartAppOrThirdTabClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // A null holder fails the check below, and a null startAppContainer throws instead
                // of being clicked.
                UpcomingIpoAdapter.AdsViewHolder adsViewHolder = (UpcomingIpoAdapter.AdsViewHolder) target;
                Intrinsics.checkNotNullParameter(adsViewHolder, "this$0");
                View startAppContainer = adsViewHolder.startAppContainer;
                Intrinsics.checkNotNull(startAppContainer);
                // performClick runs the container's own click listener, so a tap on this view acts
                // on the container.
                startAppContainer.performClick();
                return;
            default:
                GiveInfoActivity giveInfoActivity = (GiveInfoActivity) target;
                Intrinsics.checkNotNullParameter(giveInfoActivity, "this$0");
                // Selects type 3. Its tab, form and title get the selected look, and types 1 and
                // 2 are reset, so only one option appears chosen.
                giveInfoActivity.selectedOption = 3;
                // Both colors are stored on the activity before the titles use them: colorPrimary
                // marks the chosen title and colorGray marks the others.
                giveInfoActivity.selectedColor = giveInfoActivity.getResources().getColor(R.color.colorPrimary);
                giveInfoActivity.unselectedColor = giveInfoActivity.getResources().getColor(R.color.colorGray);
                GiveInfoBinding giveInfoBinding = giveInfoActivity.binding;
                // Every binding read is checked for null, so an activity whose binding is not yet
                // set throws UninitializedPropertyAccessException on the first read and no view
                // changes.
                if (giveInfoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Tabs 1 and 2 get bg_unselect and tab 3 gets bg_select, whatever was chosen
                // before.
                giveInfoBinding.firstOptionTab.setBackgroundResource(R.drawable.bg_unselect);
                GiveInfoBinding giveInfoBinding2 = giveInfoActivity.binding;
                if (giveInfoBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                giveInfoBinding2.secondOptionTab.setBackgroundResource(R.drawable.bg_unselect);
                GiveInfoBinding giveInfoBinding3 = giveInfoActivity.binding;
                if (giveInfoBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                giveInfoBinding3.thirdOptionTab.setBackgroundResource(R.drawable.bg_select);
                GiveInfoBinding giveInfoBinding4 = giveInfoActivity.binding;
                if (giveInfoBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only the type 3 form stays shown.
                giveInfoBinding4.firstOptionForm.setVisibility(View.GONE);
                GiveInfoBinding giveInfoBinding5 = giveInfoActivity.binding;
                if (giveInfoBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                giveInfoBinding5.secondOptionForm.setVisibility(View.GONE);
                GiveInfoBinding giveInfoBinding6 = giveInfoActivity.binding;
                if (giveInfoBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // GONE rather than INVISIBLE, so the hidden forms take no layout space.
                giveInfoBinding6.thirdOptionForm.setVisibility(View.VISIBLE);
                GiveInfoBinding giveInfoBinding7 = giveInfoActivity.binding;
                if (giveInfoBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The titles are colored last; for example, after a switch from type 1, title 1
                // turns gray and title 3 takes colorPrimary.
                giveInfoBinding7.firstOptionTitle.setTextColor(giveInfoActivity.unselectedColor);
                GiveInfoBinding giveInfoBinding8 = giveInfoActivity.binding;
                if (giveInfoBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                giveInfoBinding8.secondOptionTitle.setTextColor(giveInfoActivity.unselectedColor);
                GiveInfoBinding giveInfoBinding9 = giveInfoActivity.binding;
                if (giveInfoBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                giveInfoBinding9.thirdOptionTitle.setTextColor(giveInfoActivity.selectedColor);
                return;
        }
    }
}
