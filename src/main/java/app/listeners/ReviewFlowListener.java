/*
 * Starts the Play in-app review flow once the request for review information succeeds. It takes
 * the ReviewInfo from the finished task and hands it, together with the trading activity, to the
 * activity's ReviewManager. The outcome of the launch is ignored.
 */
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.learn.stocktradinginfo.screen.OptionTradingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {

    public final OptionTradingActivity activity;

    public ReviewFlowListener(OptionTradingActivity optionTradingActivity) {
        this.activity = optionTradingActivity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        OptionTradingActivity optionTradingActivity = this.activity;
        Intrinsics.checkNotNullParameter(optionTradingActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed request is dropped without notice: nothing is logged and no flow starts.
        if (task.isSuccessful()) {
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "task.getResult()");
            ReviewInfo reviewInfo = (ReviewInfo) result;
            ReviewManager reviewManager = optionTradingActivity.reviewManager;
            // reviewManager must be set on the activity before this runs, or checkNotNull throws.
            Intrinsics.checkNotNull(reviewManager);
            Task<Void> launchTask = reviewManager.launchReviewFlow(optionTradingActivity, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(launchTask, "reviewManager!!.launchReviewFlow(this, reviewInfo)");
            // The empty lambda ignores the launch result, so the code does the same thing whether
            // or not the review dialog appears.
            launchTask.addOnCompleteListener(launched -> { });
        }
    }
}
