/*
 * Tests the sign-in flows: OptionActivity's guest and login buttons, CreateUserActivity's sign-up
 * and UserLoginActivity's login. Each of these activities is used as a LoadingActivity that
 * exposes sharedPreferences and a dialog. This lets the helpers idle the looper, read the next
 * started intent and check the stored user and the dialog state in the same way for all of them.
 * The table tests break one field per case and expect a specific toast with no navigation.
 */
package com.learn.stocktradinginfo.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import app.listeners.LoadingActivity;
import com.learn.stocktradinginfo.R;
import com.learn.stocktradinginfo.screen.CreateUserActivity;
import com.learn.stocktradinginfo.screen.HomeActivity;
import com.learn.stocktradinginfo.screen.OptionActivity;
import com.learn.stocktradinginfo.screen.UserLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Pairs values[i] with fields[i] for as many fields as are given. Extra values are ignored,
     * which lets each case row carry its expected toast in the slot after the fields.
     */
    private static void fill(String[] values, EditText... fields) {
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(values[i]);
        }
    }

    /**
     * Idles the main looper first, so that work posted by a click has run. Returns null when
     * nothing was started.
     */
    private static Intent next(LoadingActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * This is the success check shared by every flow: HomeActivity was started, the source
     * activity is finishing, isLogin is true, the name and email are stored and the dialog is
     * hidden.
     */
    private static void assertHome(LoadingActivity activity, String name, String email) {
        Intent intent = next(activity);
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        SharedPreferences prefs = activity.sharedPreferences;
        assertTrue(prefs.getBoolean("isLogin", false));
        assertEquals(name, prefs.getString("user_name", null));
        assertEquals(email, prefs.getString("user_email", null));
        assertFalse(activity.dialog.isShowing());
    }

    @Test
    public void guestEndsOnHomeWithStoredUser() {
        OptionActivity activity = Robolectric.setupActivity(OptionActivity.class);
        activity.findViewById(R.id.btn_guest).performClick();
        String id = activity.sharedPreferences.getString("user_id", "");
        assertHome(activity, "User" + id, "user" + id + "@gmail.com");
    }

    @Test
    public void optionScreenOpensLogin() {
        OptionActivity activity = Robolectric.setupActivity(OptionActivity.class);
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals(UserLoginActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void newAccountThenSignInThenWrongPassword() {
        CreateUserActivity create = Robolectric.setupActivity(CreateUserActivity.class);
        fill(new String[] {"Ann", "Lee", "ann@example.com", "secret1"}, create.binding.etFirstName, create.binding.etLastName, create.binding.etEmail, create.binding.etPassword);
        create.binding.btnLogin.performClick();
        assertHome(create, "Ann", "ann@example.com");

        // A new login activity accepts the email and password that sign-up just stored.
        UserLoginActivity login = Robolectric.setupActivity(UserLoginActivity.class);
        fill(new String[] {"ann@example.com", "secret1"}, login.binding.etEmail, login.binding.etPassword);
        login.binding.btnLogin.performClick();
        // After a login, user_name holds the email rather than the first name given at sign-up.
        assertHome(login, "ann@example.com", "ann@example.com");

        UserLoginActivity wrong = Robolectric.setupActivity(UserLoginActivity.class);
        fill(new String[] {"ann@example.com", "secret2"}, wrong.binding.etEmail, wrong.binding.etPassword);
        wrong.binding.btnLogin.performClick();
        // A wrong password starts nothing and hides the dialog again, and the toast mentions the
        // invalid password.
        assertNull(next(wrong));
        assertFalse(wrong.dialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("password is invalid"));
    }

    @Test
    public void loginOpensCreateAccount() {
        UserLoginActivity login = Robolectric.setupActivity(UserLoginActivity.class);
        login.binding.txtCreateAccount.performClick();
        assertEquals(CreateUserActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void eachBadLoginFieldToastsAndSendsNothing() {
        // Each row holds an email, a password and the expected toast. "abc12" has five characters,
        // one short of the six required.
        String[][] cases = {
            {"", "secret1", "Please enter email"},
            {"ann", "secret1", "Please enter valid email"},
            {"ann@example.com", "", "Please enter password"},
            {"ann@example.com", "abc12", "Please enter 6 character long password"},
        };
        for (String[] c : cases) {
            UserLoginActivity login = Robolectric.setupActivity(UserLoginActivity.class);
            fill(c, login.binding.etEmail, login.binding.etPassword);
            login.binding.btnLogin.performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertNull(next(login));
            assertFalse(login.dialog.isShowing());
        }
    }

    @Test
    public void eachBadSignUpFieldToastsAndSendsNothing() {
        // Each row holds a first name, last name, email, password and the expected toast. Each row
        // breaks exactly one field.
        String[][] cases = {
            {"", "Lee", "bo@example.com", "secret1", "Please enter firstname"},
            {"Bo", "", "bo@example.com", "secret1", "Please enter lastname"},
            {"Bo", "Lee", "", "secret1", "Please enter email"},
            {"Bo", "Lee", "bo", "secret1", "Please enter valid email"},
            {"Bo", "Lee", "bo@example.com", "", "Please enter password"},
            {"Bo", "Lee", "bo@example.com", "abc12", "Please enter 6 character long password"},
        };
        for (String[] c : cases) {
            // A new activity is used for each case so that no field values or dialog state carry
            // over from the previous one.
            CreateUserActivity create = Robolectric.setupActivity(CreateUserActivity.class);
            fill(c, create.binding.etFirstName, create.binding.etLastName, create.binding.etEmail, create.binding.etPassword);
            create.binding.btnLogin.performClick();
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
            assertNull(next(create));
            assertFalse(create.dialog.isShowing());
        }
    }
}
