/*
 * Forwards a click on one CandlePatternAdapter row to that adapter's listener, passing the
 * position captured when this listener was built.
 */
package app.quiz;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CandlePatternClickListener implements View.OnClickListener {
    public final CandlePatternAdapter adapter;
    public final int position;

    public CandlePatternClickListener(CandlePatternAdapter candlePatternAdapter, int i) {
        this.adapter = candlePatternAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        CandlePatternAdapter candlePatternAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(candlePatternAdapter, "this$0");
        // The position was fixed at construction, so the listener receives whatever index the row
        // had at that time.
        candlePatternAdapter.listener.onIndexSelected(i);
    }
}
