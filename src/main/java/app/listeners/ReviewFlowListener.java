package app.listeners;

import app.util.x9;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.learn.stocktradinginfo.screen.OptionTradingActivity;
import com.safedk.android.utils.Logger;

/**
 * Handles the result of the review-info request and opens the in-app review dialog only if that
 * request succeeded.
 */
public final class ReviewFlowListener implements n4.a_2 {

    public final OptionTradingActivity activity;

    public ReviewFlowListener(OptionTradingActivity optionTradingActivity) {
        this.activity = optionTradingActivity;
    }

    @Override
    public final void a(n4.o_2 task) {
        OptionTradingActivity optionTradingActivity = this.activity;
        int i = OptionTradingActivity.DEFAULT_INDEX;
        m8.i_2.e(optionTradingActivity, "this$0");
        m8.i_2.e(task, "task");
        // On a failed request nothing is shown and no error reaches the user.
        if (task.d()) {
            Object result = task.c();
            m8.i_2.d(result, "task.getResult()");
            ReviewInfo reviewInfo = (ReviewInfo) result;
            l4.c_2 reviewManager = optionTradingActivity.reviewManager;
            m8.i_2.b(reviewManager);
            // The intent carries the confirmation intent, the current system UI visibility flags
            // and a result receiver tied to taskSource.
            Intent intent = new Intent(optionTradingActivity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.d());
            intent.putExtra("window_flags", optionTradingActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
            x9 taskSource = new x9();
            intent.putExtra("result_receiver", new l4.b_2(reviewManager.b, taskSource));
            startActivityWithLog(optionTradingActivity, intent);
            // The launch task comes from taskSource, so the listener attached below is tied to
            // this launch.
            n4.o_2 launchTask = (n4.o_2) taskSource.c;
            m8.i_2.d(launchTask, "reviewManager!!.launchReviewFlow(this, reviewInfo)");
            c6.c_2 listener = new c6.c_2();
            n4.n_2 executor = n4.d.a;
            launchTask.b.a(new n4.g_2(executor, listener));
            launchTask.b();
        }
    }

    /**
     * Logs the call, then starts the activity; a null intent is skipped rather than passed to
     * startActivity.
     */
    public static void startActivityWithLog(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
