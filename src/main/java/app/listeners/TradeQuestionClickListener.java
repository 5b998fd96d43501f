/*
 * Hands a button tap to the static TradeQuestionActivity.onButtonClick with the stored activity;
 * all the logic lives there.
 */
package app.listeners;

import android.view.View;

import com.learn.stocktradinginfo.screen.TradeQuestionActivity;

public final class TradeQuestionClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        TradeQuestionActivity.onButtonClick(this.activity);
    }

    public TradeQuestionClickListener(TradeQuestionActivity tradeQuestionActivity) {
        this.activity = tradeQuestionActivity;
    }

    public final TradeQuestionActivity activity;
}
