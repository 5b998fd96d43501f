/*
 * Records an up or down prediction on the option-trading screen. The view id sets predictionType,
 * 1 for the down button and 2 for the up button. The running total is raised and saved, and then
 * the next step is chosen by the dashboard ad switch in AdsPref. When that switch equals the "on"
 * constant an interstitial is shown, otherwise the prediction is placed at once. Any other view id
 * does nothing.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.learn.stocktradinginfo.R;
import com.learn.stocktradinginfo.adsCommon.AdsPref;
import com.learn.stocktradinginfo.adsCommon.Constant;
import com.learn.stocktradinginfo.screen.OptionTradingActivity;

public final class TradeDirectionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        OptionTradingActivity optionTradingActivity = this.activity;
        Intrinsics.checkNotNullParameter(optionTradingActivity, "this$0");
        int id = view.getId();
        if (id != R.id.ll_down) {
            if (id == R.id.ll_up) {
                // The total is raised and saved before the ad decision, so a prediction is counted
                // even when an ad comes first.
                optionTradingActivity.predictionType = 2;
                optionTradingActivity.totalPredictions++;
                optionTradingActivity.saveTotPrediction();
                AdsPref adsPref = optionTradingActivity.adsPref;
                Intrinsics.checkNotNull(adsPref);
                // Which of showInterstitialAd or placePrediction runs depends only on this switch;
                // the shown code calls placePrediction only on the no-ad path.
                if (Intrinsics.areEqual(adsPref.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                    optionTradingActivity.showInterstitialAd();
                } else {
                    optionTradingActivity.placePrediction();
                }
            }
        } else {
            optionTradingActivity.predictionType = 1;
            optionTradingActivity.totalPredictions++;
            optionTradingActivity.saveTotPrediction();
            AdsPref adsPref = optionTradingActivity.adsPref;
            Intrinsics.checkNotNull(adsPref);
            if (Intrinsics.areEqual(adsPref.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                optionTradingActivity.showInterstitialAd();
            } else {
                optionTradingActivity.placePrediction();
            }
        }
    }

    public TradeDirectionClickListener(OptionTradingActivity optionTradingActivity) {
        this.activity = optionTradingActivity;
    }

    public final OptionTradingActivity activity;
}
