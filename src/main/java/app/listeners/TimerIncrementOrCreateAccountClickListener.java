/*
 * Handles two buttons, chosen by mode. Mode 0 adds 15 seconds to the option-trading countdown,
 * capped at 60. While the timer is stopped it also sets the matching interval in milliseconds and
 * refreshes the label. Any other mode opens CreateUserActivity from the login screen through the
 * logging helper.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.learn.stocktradinginfo.screen.CreateUserActivity;
import com.learn.stocktradinginfo.screen.OptionTradingActivity;
import com.learn.stocktradinginfo.screen.UserLoginActivity;
import com.safedk.android.utils.Logger;

public final class TimerIncrementOrCreateAccountClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                OptionTradingActivity optionTradingActivity = (OptionTradingActivity) this.activity;
                Intrinsics.checkNotNullParameter(optionTradingActivity, "this$0");
                // The step is 15 and the cap is 60; for example 50 becomes 65, then 60.
                optionTradingActivity.countdownSeconds += 15;
                if (optionTradingActivity.countdownSeconds >= 60) {
                    optionTradingActivity.countdownSeconds = 60;
                }
                // While the timer runs, only countdownSeconds changes; the interval and label wait
                // until it stops.
                if (!optionTradingActivity.running) {
                    int seconds = optionTradingActivity.countdownSeconds;
                    // Only 15, 30, 45 and 60 set an interval; any other value, such as 35 from a
                    // starting 20, leaves intervalMillis unchanged.
                    if (seconds == 15) {
                        optionTradingActivity.intervalMillis = 15000;
                    } else if (seconds == 30) {
                        optionTradingActivity.intervalMillis = 30000;
                    } else if (seconds == 45) {
                        optionTradingActivity.intervalMillis = 45000;
                    } else if (seconds == 60) {
                        optionTradingActivity.intervalMillis = 60000;
                    }
                    // The label is refreshed after the interval is set, so it shows the new value.
                    optionTradingActivity.updateTimerLabel();
                    return;
                }
                return;
            }
            default: {
                UserLoginActivity userLoginActivity = (UserLoginActivity) this.activity;
                Intrinsics.checkNotNullParameter(userLoginActivity, "this$0");
                startActivityLogged(userLoginActivity, new Intent(userLoginActivity, CreateUserActivity.class));
                return;
            }
        }
    }

    // Logs the call through SafeDK before starting the activity.
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is skipped after the log line, so nothing starts.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * mode picks the branch and fixes the cast of activity, so the two must match.
     */
    public TimerIncrementOrCreateAccountClickListener(LoadingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final int mode;
    public final LoadingActivity activity;
}
