/*
 * Closes the given bottom sheet and then finishes the given HomeActivity on each click; both
 * references are fixed at construction.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.learn.stocktradinginfo.screen.HomeActivity;

public final class DialogDismissFinishListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final HomeActivity activity;

    public DialogDismissFinishListener(final BottomSheetDialog dialog, final HomeActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final AppCompatDialog appCompatDialog = this.dialog;
        final Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(appCompatDialog, "$dialog");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The dialog is dismissed before finish(), while its activity is still running.
        appCompatDialog.dismiss();
        activity.finish();
    }
}
