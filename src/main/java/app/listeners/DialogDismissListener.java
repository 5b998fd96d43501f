/*
 * Closes the option-trading info dialog when its button is tapped. If the dialog was never
 * created, it throws an uninitialized-property exception instead.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

import com.learn.stocktradinginfo.screen.OptionTradingActivity;

public final class DialogDismissListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        OptionTradingActivity optionTradingActivity = this.activity;
        Intrinsics.checkNotNullParameter(optionTradingActivity, "this$0");
        AppCompatDialog appCompatDialog = optionTradingActivity.dialogInfo;
        if (appCompatDialog != null) {
            appCompatDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
            throw null;
        }
    }

    public DialogDismissListener(OptionTradingActivity optionTradingActivity) {
        this.activity = optionTradingActivity;
    }

    public final OptionTradingActivity activity;
}
