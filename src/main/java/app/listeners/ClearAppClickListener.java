package app.listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.clicks.SensexOrDismissClickListener;
import app.clicks.ClearAppConfirmListener;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.learn.stocktradinginfo.R;
import com.learn.stocktradinginfo.screen.PersonalActivity;

/**
 * Opens a confirmation bottom sheet. Yes hands off to ClearAppConfirmListener, and No to
 * SensexOrDismissClickListener with the dialog.
 */
public final class ClearAppClickListener implements View.OnClickListener {
    public final PersonalActivity activity;

    public ClearAppClickListener(final PersonalActivity activity) {
        this.activity = activity;
    }

    // Shows the clear-app confirmation bottom sheet
    @Override
    public final void onClick(View view) {
        final PersonalActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(R.layout.dailog_clearapp_bottomsheet);
        // findViewById can return null if the layout lacks these ids. Each listener is then
        // skipped, so that button does nothing.
        final LinearLayoutCompat linearLayoutCompat = bottomSheetDialog.findViewById(R.id.txt_yes);
        final LinearLayoutCompat linearLayoutCompat2 = bottomSheetDialog.findViewById(R.id.txt_no);
        if (linearLayoutCompat2 != null) {
            linearLayoutCompat2.setOnClickListener(new SensexOrDismissClickListener(bottomSheetDialog, 1));
        }
        if (linearLayoutCompat != null) {
            linearLayoutCompat.setOnClickListener(new ClearAppConfirmListener(activity, 1));
        }
        final Window window = bottomSheetDialog.getWindow();
        if (window != null) {
            // A transparent window background means the window behind the sheet's own layout
            // background is not drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        bottomSheetDialog.show();
    }
}
