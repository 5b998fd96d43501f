/*
 * Keeps the personal screen passed in at construction and hands each click to that screen's back
 * handling, so one listener serves one activity instance.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.learn.stocktradinginfo.screen.PersonalActivity;

/**
 * Back button handler; takes the same onBackPressed path as the system back key.
 */
public final class PersonalBackClickListener implements View.OnClickListener {

    public final PersonalActivity activity;

    public PersonalBackClickListener(PersonalActivity personalActivity) {
        this.activity = personalActivity;
    }

    @Override
    public final void onClick(View view) {
        PersonalActivity personalActivity = this.activity;
        // A null activity throws here, before onBackPressed runs.
        Intrinsics.checkNotNullParameter(personalActivity, "this$0");
        personalActivity.onBackPressed();
    }
}
