/*
 * Hands a back-button tap on the learn-sector screen to the activity's own onBackPressed, so
 * tapping behaves like the system back key.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.learn.stocktradinginfo.screen.LearnSectorActivity;

public final class LearnSectorBackClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        LearnSectorActivity learnSectorActivity = this.activity;
        Intrinsics.checkNotNullParameter(learnSectorActivity, "this$0");
        learnSectorActivity.onBackPressed();
    }

    public LearnSectorBackClickListener(LearnSectorActivity activity) {
        this.activity = activity;
    }

    public final LearnSectorActivity activity;
}
