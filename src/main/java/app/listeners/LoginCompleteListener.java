package app.listeners;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.learn.stocktradinginfo.screen.UserLoginActivity;

/**
 * Sign-in completion: on success the result goes to handleSignInResult; on failure the progress
 * dialog closes and the error is shown.
 */
public final class LoginCompleteListener implements OnCompleteListener<x4.c_2> {

    public final UserLoginActivity activity;

    public LoginCompleteListener(UserLoginActivity userLoginActivity) {
        this.activity = userLoginActivity;
    }

    @Override
    public final void onComplete(Task<x4.c_2> task) {
        String message;
        UserLoginActivity userLoginActivity = this.activity;
        int i = UserLoginActivity.DEFAULT_INDEX;
        m8.i_2.e(userLoginActivity, "this$0");
        m8.i_2.e(task, "task");
        if (task.isSuccessful()) {
            userLoginActivity.handleSignInResult(task.getResult().T());
        } else {
            // The dialog is dismissed only on this failure path; on success this listener leaves
            // it open.
            userLoginActivity.getProgressDialog().dismiss();
            Exception exception = task.getException();
            if (exception != null) {
                message = exception.getMessage();
            } else {
                // A failure with no exception gives a null message, and the toast is still shown.
                message = null;
            }
            Toast.makeText(userLoginActivity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
