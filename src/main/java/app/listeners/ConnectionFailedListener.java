package app.listeners;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.learn.stocktradinginfo.screen.UserLoginActivity;

/**
 * Only logs a failed Google API connection under the activity's tag; there is no retry and no
 * message to the user.
 */
public final class ConnectionFailedListener implements GoogleApiClient.c_2 {
    public final UserLoginActivity activity;

    public ConnectionFailedListener(UserLoginActivity userLoginActivity) {
        this.activity = userLoginActivity;
    }

    @Override
    public final void p(n1.b_2 connectionResult) {
        UserLoginActivity userLoginActivity = this.activity;
        int i = UserLoginActivity.DEFAULT_INDEX;
        m8.i_2.e(userLoginActivity, "this$0");
        m8.i_2.e(connectionResult, "connectionResult");
        // The logged line is the fixed prefix followed by the result's f value.
        Log.d(userLoginActivity.tag, android.support.v4.media.b_2.c("onConnectionFailed: ").append(connectionResult.f).toString());
    }
}
