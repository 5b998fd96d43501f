/*
 * Reports a failed Google API client connection by logging its error message under the login
 * screen's tag. Nothing else is done: there is no retry, no change to the interface and no message
 * for the user.
 */
package app.listeners;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.learn.stocktradinginfo.screen.UserLoginActivity;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    public final UserLoginActivity activity;

    public ConnectionFailedListener(UserLoginActivity userLoginActivity) {
        this.activity = userLoginActivity;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        UserLoginActivity userLoginActivity = this.activity;
        Intrinsics.checkNotNullParameter(userLoginActivity, "this$0");
        Intrinsics.checkNotNullParameter(connectionResult, "connectionResult");
            // The text logged is "onConnectionFailed: " followed by the result's error message,
            // which may be null.
            Log.d(userLoginActivity.tag, new StringBuilder("onConnectionFailed: ").append(connectionResult.getErrorMessage()).toString());
    }
}
