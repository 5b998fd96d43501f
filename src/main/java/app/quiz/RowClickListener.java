/*
 * Relays a click on one SubCategoryAdapter row to the adapter's listener, passing the position
 * captured at construction.
 */
package app.quiz;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RowClickListener implements View.OnClickListener {
    public final SubCategoryAdapter adapter;
    public final int position;

    public RowClickListener(SubCategoryAdapter subCategoryAdapter, int i) {
        this.adapter = subCategoryAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        SubCategoryAdapter subCategoryAdapter = this.adapter;
        int i = this.position;
        // A null adapter throws here, so the listener is never called.
        Intrinsics.checkNotNullParameter(subCategoryAdapter, "this$0");
        subCategoryAdapter.listener.onIndexSelected(i);
    }
}
