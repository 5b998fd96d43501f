/*
 * Passes each click to the StartActivity given at construction by calling its handleStart, after a
 * null check on that activity.
 */
package app.listeners;

import android.view.View;

import com.learn.stocktradinginfo.screen.StartActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StartClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public StartClickListener(final StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final StartActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.handleStart();
    }
}
