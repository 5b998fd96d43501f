/*
 * Reacts to the rating button in the option-trading info dialog. It dismisses the dialog, asks the
 * Play review manager for a review flow, and attaches a ReviewFlowListener to the async task. That
 * listener receives the result. If the dialog was never created, it throws before any review
 * request.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.gms.tasks.Task;
import com.learn.stocktradinginfo.screen.OptionTradingActivity;

public final class ReviewRequestListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        OptionTradingActivity optionTradingActivity = this.activity;
        Intrinsics.checkNotNullParameter(optionTradingActivity, "this$0");
        AppCompatDialog appCompatDialog = optionTradingActivity.dialogInfo;
        if (appCompatDialog != null) {
            // The dialog is dismissed first, so it is closed before the review flow can appear.
            appCompatDialog.dismiss();
            ReviewManager reviewManager = optionTradingActivity.reviewManager;
            // Throws NullPointerException if no review manager was set up, after the dialog is
            // already closed.
            Intrinsics.checkNotNull(reviewManager);
            Task<ReviewInfo> requestReviewFlow = reviewManager.requestReviewFlow();
            Intrinsics.checkNotNullExpressionValue(requestReviewFlow, "reviewManager!!.requestReviewFlow()");
            ReviewFlowListener reviewFlowListener = new ReviewFlowListener(optionTradingActivity);
            // The request is asynchronous; the listener is called once the task completes, whether
            // it succeeds or fails.
            requestReviewFlow.addOnCompleteListener(reviewFlowListener);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
        throw null;
    }

    public ReviewRequestListener(OptionTradingActivity optionTradingActivity) {
        this.activity = optionTradingActivity;
    }

    public final OptionTradingActivity activity;
}
