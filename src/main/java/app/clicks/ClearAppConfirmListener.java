package app.clicks;

import android.content.Intent;
import android.view.View;

import com.learn.stocktradinginfo.screen.PersonalActivity;
import com.learn.stocktradinginfo.screen.StartActivity;

/**
 * "Yes" of the clear-app sheet: removes the stored user data and starts the app again from the
 * start screen.
 */
public final class ClearAppConfirmListener implements View.OnClickListener {

    public final PersonalActivity activity;
    public final int kind;

    public ClearAppConfirmListener(PersonalActivity personalActivity, int kind) {
        this.activity = personalActivity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.sharedPreferences.edit().clear().commit();
        Intent intent = new Intent(activity, StartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
