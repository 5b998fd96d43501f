/*
 * Handles the result of an account-creation task for CreateUserActivity. The progress dialog is
 * closed, and then either the failure message is shown, or the new user's details go into the
 * activity's shared preferences and the home screen replaces the sign-up screen.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.learn.stocktradinginfo.screen.CreateUserActivity;
import com.learn.stocktradinginfo.screen.HomeActivity;

/**
 * Sign-up completion: on success the new user is stored and the home screen opens; on failure the
 * progress dialog closes and the error is shown.
 */
public final class CreateUserCompleteListener implements OnCompleteListener<AuthResult> {

    public final CreateUserActivity activity;

    public CreateUserCompleteListener(CreateUserActivity createUserActivity) {
        this.activity = createUserActivity;
    }

    @Override
    public final void onComplete(Task<AuthResult> task) {
        // The dialog is dismissed before the outcome is checked, so it closes on both success and
        // failure.
        activity.dialog.dismiss();
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            // When the failed task carries no exception, null is passed as the toast text.
            Toast.makeText(activity, exception != null ? exception.getMessage() : null, Toast.LENGTH_SHORT).show();
            return;
        }
        FirebaseUser user = task.getResult().getUser();
        // The name comes from the activity's firstName field rather than from the auth result, so
        // that field must already be set. The stored balance always starts at 0.
        SharedPreferences.Editor edit = activity.sharedPreferences.edit();
        edit.putString("user_id", user.getUid());
        edit.putString("user_name", activity.firstName);
        edit.putString("user_email", user.getEmail());
        edit.putFloat("user_balance", 0.0f);
        edit.putBoolean("isLogin", true);
        edit.apply();
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.setFlags(335577088);
        activity.startActivity(intent);
        // The sign-up screen is finished after home starts, so back navigation from home does not
        // return to it.
        activity.finish();
    }
}
