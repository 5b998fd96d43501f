/*
 * Relays a click on a MainDataAdapter item to the adapter's listener, passing the asset captured
 * at construction.
 */
package app.quiz;

import android.view.View;

import com.learn.stocktradinginfo.models.MyAssetModel;

import kotlin.jvm.internal.Intrinsics;

public final class StockClickListener implements View.OnClickListener {
    public final MainDataAdapter adapter;
    /**
     * Held as Object and cast to MyAssetModel on click, so any other type throws
     * ClassCastException at that point rather than at construction.
     */
    public final Object stock;

    public StockClickListener(MainDataAdapter mainDataAdapter, Object stock) {
        this.adapter = mainDataAdapter;
        this.stock = stock;
    }

    @Override
    public final void onClick(View view) {
        MainDataAdapter mainDataAdapter = this.adapter;
        Object stock = this.stock;
        Intrinsics.checkNotNullParameter(mainDataAdapter, "this$0");
        Intrinsics.checkNotNullParameter(stock, "$stock");
        mainDataAdapter.listener.onAssetSelected((MyAssetModel) stock);
    }
}
