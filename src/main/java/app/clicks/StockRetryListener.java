/*
 * Retry handler for a MainFragment: on click it closes the fragment's no-connection dialog, then
 * calls the fragment's loadStockData so loading starts again.
 */
package app.clicks;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

public final class StockRetryListener implements View.OnClickListener {

    public final MainFragment owner;

    public StockRetryListener(MainFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        MainFragment fragment = this.owner;
        // Kotlin null check on the captured fragment; a null reference throws before the dialog
        // field is read.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppCompatDialog appCompatDialog = fragment.noConnectionDialog;
        // If noConnectionDialog was never set, this throws and loadStockData is not reached.
        if (appCompatDialog != null) {
            appCompatDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("noConnectionDialog");
            throw null;
        }
        // Reached only after the dismiss succeeded, so the reload begins with the dialog closed.
        fragment.loadStockData();
    }
}
