/*
 * Relays a click on one TradingInfoAdapter row to the adapter's listener, passing the position
 * captured at construction.
 */
package app.quiz;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final TradingInfoAdapter adapter;
    public final int position;

    public ItemClickListener(TradingInfoAdapter tradingInfoAdapter, int i) {
        this.adapter = tradingInfoAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        TradingInfoAdapter tradingInfoAdapter = this.adapter;
        int i = this.position;
        // A null adapter throws here instead of reaching the listener.
        Intrinsics.checkNotNullParameter(tradingInfoAdapter, "this$0");
        tradingInfoAdapter.listener.onIndexSelected(i);
    }
}
