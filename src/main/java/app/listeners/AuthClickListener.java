/*
 * Handles two login-related buttons, chosen by mode. Mode 0 treats the held activity as
 * OptionActivity. It makes a guest account with a random number, stores it in SharedPreferences as
 * logged in, and opens HomeActivity as a new task. Any other mode treats it as UserLoginActivity
 * and starts Google sign-in when the network is up. The two static helpers write a log line and
 * skip a null intent.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.learn.stocktradinginfo.screen.HomeActivity;
import com.learn.stocktradinginfo.screen.OptionActivity;
import com.learn.stocktradinginfo.screen.UserLoginActivity;
import com.safedk.android.utils.Logger;

public final class AuthClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                OptionActivity optionActivity = (OptionActivity) this.activity;
                Intrinsics.checkNotNullParameter(optionActivity, "this$0");
                // The upper bound is exclusive, so the number always has four digits, 1000 to
                // 9999; 4821 becomes user id "4821" and name "User4821".
                int userNumber = Random.Default.nextInt(1000, 10000);
                SharedPreferences.Editor edit = optionActivity.sharedPreferences.edit();
                edit.putString("user_id", String.valueOf(userNumber));
                edit.putString("user_name", "User" + userNumber);
                edit.putString("user_email", "user" + userNumber + "@gmail.com");
                // The new account starts with a balance of zero and isLogin true, which marks the
                // user as signed in.
                edit.putFloat("user_balance", 0.0f);
                edit.putBoolean("isLogin", true);
                // apply writes asynchronously, so the values are in memory before HomeActivity
                // starts even if the disk write has not finished.
                edit.apply();
                Intent intent = new Intent(optionActivity, HomeActivity.class);
                intent.setFlags(335577088);
                startActivityLogged(optionActivity, intent);
                // Finishing removes this screen so back navigation does not return to the option
                // choice.
                optionActivity.finish();
                return;
            }
            default: {
                UserLoginActivity userLoginActivity = (UserLoginActivity) this.activity;
                Intrinsics.checkNotNullParameter(userLoginActivity, "this$0");
                if (userLoginActivity.isNetworkAvailable(userLoginActivity)) {
                    GoogleApiClient googleApiClient = userLoginActivity.googleApiClient;
                    if (googleApiClient != null) {
                        // The result comes back to the login activity under its signInRequestCode,
                        // which it uses to match the sign-in reply.
                        startActivityForResultLogged(userLoginActivity, Auth.GoogleSignInApi.getSignInIntent(googleApiClient), userLoginActivity.signInRequestCode);
                        return;
                    }
                    // Reached only when the client was never set; it throws instead of starting
                    // sign-in.
                    Intrinsics.throwUninitializedPropertyAccessException("googleApiClient");
                    throw null;
                }
                Toast.makeText(userLoginActivity, "Please start your Internet", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    // Logs the call through SafeDK before starting the activity for a result.
    public static void startActivityForResultLogged(ComponentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        // A null intent is skipped quietly after the log line, so no exception is thrown.
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    // Logs the call through SafeDK before starting the activity.
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * mode picks the branch in onClick and fixes which cast is applied to activity, so the two
     * must match.
     */
    public AuthClickListener(LoadingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final int mode;
    public final LoadingActivity activity;
}
