/*
 * Removes 15 seconds from the option-trading countdown, with a floor of 15. While the timer is
 * stopped, it also sets the matching interval in milliseconds and refreshes the label.
 */
package app.listeners;

import android.view.View;

import com.learn.stocktradinginfo.screen.OptionTradingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TradeTimerDecrementListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        OptionTradingActivity optionTradingActivity = this.activity;
        Intrinsics.checkNotNullParameter(optionTradingActivity, "this$0");
        // The value is clamped after subtracting; 30 becomes 15, and 15 would become 0 but is
        // reset to 15.
        optionTradingActivity.countdownSeconds -= 15;
        if (optionTradingActivity.countdownSeconds <= 15) {
            optionTradingActivity.countdownSeconds = 15;
        }
        // While the timer runs, only countdownSeconds changes; the interval and label are updated
        // on a later tap once it has stopped.
        if (!optionTradingActivity.running) {
            int seconds = optionTradingActivity.countdownSeconds;
            // Only the four step values set an interval; a value such as 20 would leave
            // intervalMillis unchanged.
            if (seconds == 15) {
                optionTradingActivity.intervalMillis = 15000;
            } else if (seconds == 30) {
                optionTradingActivity.intervalMillis = 30000;
            } else if (seconds == 45) {
                optionTradingActivity.intervalMillis = 45000;
            } else if (seconds == 60) {
                optionTradingActivity.intervalMillis = 60000;
            }
            optionTradingActivity.updateTimerLabel();
        }
    }

    public TradeTimerDecrementListener(OptionTradingActivity optionTradingActivity) {
        this.activity = optionTradingActivity;
    }

    public final OptionTradingActivity activity;
}
