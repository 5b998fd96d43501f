/*
 * Switches the info screen to its second option. It sets the activity's selectedOption to 2, which
 * the add-details handler in AddDetailsOrThirdAnswerClickListener reads to choose which input to
 * check and save. It then restyles the three tabs, forms and titles so that only the second is
 * marked selected and shown. Each binding read throws UninitializedPropertyAccessException if the
 * activity has not yet set its binding.
 */
package app.listeners;

import android.view.View;

import com.learn.stocktradinginfo.R;
import com.learn.stocktradinginfo.screen.GiveInfoActivity;

import app.databinding.GiveInfoBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GiveInfoSelectListener implements View.OnClickListener {
    public final GiveInfoActivity activity;

    public GiveInfoSelectListener(final GiveInfoActivity activity) {
        this.activity = activity;
    }

    // Selects the second option tab of the info screen
    @Override
    public final void onClick(View view) {
        final GiveInfoActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Set before any view change, so the save handler uses the second option's input even if a
        // later binding read throws.
        activity.selectedOption = 2;
        // Both colors are reloaded into the activity's fields on every click and then applied to
        // the three titles below.
        activity.selectedColor = activity.getResources().getColor(R.color.colorPrimary);
        activity.unselectedColor = activity.getResources().getColor(R.color.colorGray);
        final GiveInfoBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The other tabs are reset explicitly, so the result is the same whichever tab was
        // selected before.
        binding.firstOptionTab.setBackgroundResource(R.drawable.bg_unselect);
        final GiveInfoBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.thirdOptionTab.setBackgroundResource(R.drawable.bg_unselect);
        final GiveInfoBinding binding3 = activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.secondOptionTab.setBackgroundResource(R.drawable.bg_select);
        final GiveInfoBinding binding4 = activity.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the second form remains shown.
        binding4.firstOptionForm.setVisibility(View.GONE);
        final GiveInfoBinding binding5 = activity.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.thirdOptionForm.setVisibility(View.GONE);
        final GiveInfoBinding binding6 = activity.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.secondOptionForm.setVisibility(View.VISIBLE);
        final GiveInfoBinding binding7 = activity.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Titles follow the tabs: only the second gets selectedColor.
        binding7.firstOptionTitle.setTextColor(activity.unselectedColor);
        final GiveInfoBinding binding8 = activity.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding8.secondOptionTitle.setTextColor(activity.selectedColor);
        final GiveInfoBinding binding9 = activity.binding;
        // The final read reverses the null check, so the normal path returns inside it.
        if (binding9 != null) {
            binding9.thirdOptionTitle.setTextColor(activity.unselectedColor);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
