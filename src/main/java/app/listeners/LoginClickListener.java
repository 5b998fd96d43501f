/*
 * Handles two login-screen buttons, chosen by mode. Mode 0 opens UserLoginActivity from
 * OptionActivity. Any other mode reads and trims the email and password fields, hides the keyboard
 * and checks the input. When the input is valid and the network is up, it shows a progress dialog
 * and starts Firebase email sign-in, and LoginCompleteListener takes the result.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.databinding.ActivityUserLoginBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.google.firebase.auth.FirebaseAuth;
import com.learn.stocktradinginfo.screen.OptionActivity;
import com.learn.stocktradinginfo.screen.UserLoginActivity;
import com.safedk.android.utils.Logger;

public final class LoginClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                OptionActivity optionActivity = (OptionActivity) this.activity;
                Intrinsics.checkNotNullParameter(optionActivity, "this$0");
                startActivityLogged(optionActivity, new Intent(optionActivity, UserLoginActivity.class));
                return;
            }
            default: {
                UserLoginActivity userLoginActivity = (UserLoginActivity) this.activity;
                Intrinsics.checkNotNullParameter(userLoginActivity, "this$0");
                ActivityUserLoginBinding binding = userLoginActivity.binding;
                if (binding != null) {
                    // Trimming comes first, so input of only spaces counts as empty and leading or
                    // trailing spaces never reach the pattern or length checks.
                    String email = StringsKt.trim(String.valueOf(binding.etEmail.getText())).toString();
                    ActivityUserLoginBinding binding2 = userLoginActivity.binding;
                    if (binding2 != null) {
                        String password = StringsKt.trim(String.valueOf(binding2.etPassword.getText())).toString();
                        ActivityUserLoginBinding binding3 = userLoginActivity.binding;
                        if (binding3 != null) {
                            TextView textView = binding3.btnLogin;
                            Intrinsics.checkNotNullExpressionValue(textView, "binding.btnLogin");
                            // The keyboard is hidden before validation, so a toast is not covered
                            // by it.
                            userLoginActivity.hideKeyboard(userLoginActivity, textView);
                            boolean valid = true;
                            // The checks run in a fixed order and only the first failure is
                            // reported: empty email, bad email format, empty password, then short
                            // password.
                            if ((email.length() == 0) == true) {
                                Toast.makeText(userLoginActivity, "Please enter email", Toast.LENGTH_SHORT).show();
                                valid = false;
                            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                                Toast.makeText(userLoginActivity, "Please enter valid email", Toast.LENGTH_SHORT).show();
                                valid = false;
                            } else if ((password.length() == 0) == true) {
                                Toast.makeText(userLoginActivity, "Please enter password", Toast.LENGTH_SHORT).show();
                                valid = false;
                            } else if (password.length() < 6) {
                                Toast.makeText(userLoginActivity, "Please enter 6 character long password", Toast.LENGTH_SHORT).show();
                                valid = false;
                            }
                            if (valid) {
                                if (userLoginActivity.isNetworkAvailable(userLoginActivity)) {
                                    // The dialog is shown before the async sign-in call, so the
                                    // user sees progress while it runs.
                                    userLoginActivity.dialog.show();
                                    FirebaseAuth firebaseAuth = userLoginActivity.firebaseAuth;
                                    if (firebaseAuth != null) {
                                        // Passing the activity ties the listener to its lifecycle,
                                        // so the result is not delivered after the activity stops.
                                        firebaseAuth.signInWithEmailAndPassword(email, password).addOnCompleteListener(userLoginActivity, new LoginCompleteListener(userLoginActivity));
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
                                        throw null;
                                    }
                                } else {
                                    Toast.makeText(userLoginActivity, "Please start your Internet", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                return;
                            }
                        }
                    }
                }
                // Reached only if binding is null at any of the three reads; it throws rather than
                // validating.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    // Logs the call through SafeDK before starting the activity.
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is skipped after the log line, so nothing starts and nothing throws.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * mode picks the branch in onClick and fixes the cast of activity, so callers must pair them
     * to match.
     */
    public LoginClickListener(LoadingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final int mode;
    public final LoadingActivity activity;
}
