/*
 * Handles the result of a Firebase sign-in task. On success it passes the signed-in user to the
 * login screen's handleSignInResult. On failure it dismisses the screen's progress dialog and
 * shows the exception's message in a short toast.
 */
package app.listeners;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.learn.stocktradinginfo.screen.UserLoginActivity;

public final class LoginCompleteListener implements OnCompleteListener<AuthResult> {

    public final UserLoginActivity activity;

    public LoginCompleteListener(UserLoginActivity userLoginActivity) {
        this.activity = userLoginActivity;
    }

    @Override
    public final void onComplete(Task<AuthResult> task) {
        String message;
        UserLoginActivity userLoginActivity = this.activity;
        Intrinsics.checkNotNullParameter(userLoginActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            userLoginActivity.handleSignInResult(task.getResult().getUser());
        } else {
            // This listener dismisses the dialog only on the failure branch.
            userLoginActivity.dialog.dismiss();
            Exception exception = task.getException();
            // A failed task may carry no exception; the message then stays null, and that null is
            // what the toast receives.
            if (exception != null) {
                message = exception.getMessage();
            } else {
                message = null;
            }
            Toast.makeText(userLoginActivity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
