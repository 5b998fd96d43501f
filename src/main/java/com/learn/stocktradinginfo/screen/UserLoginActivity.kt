/*
 * Signs the user in with Google through Firebase Authentication and records the session locally.
 * onCreate builds Google sign-in options that ask for an ID token for the web client and the
 * e-mail. It wraps them in a GoogleApiClient and attaches handlers to the login, Google and
 * create-account controls. When a result with signInRequestCode returns, onActivityResult turns
 * the account's ID token into a Firebase credential and signs in while the progress dialog shows.
 * handleSignInResult stores the user and opens HomeActivity in a fresh task.
 */
package com.learn.stocktradinginfo.screen

import android.content.Intent
import android.os.Bundle

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.learn.stocktradinginfo.R

import app.databinding.ActivityUserLoginBinding
import app.listeners.AuthClickListener
import app.listeners.ConnectionFailedListener
import app.listeners.LoadingActivity
import app.listeners.LoginClickListener
import app.listeners.LoginCompleteListener
import app.listeners.TimerIncrementOrCreateAccountClickListener

class UserLoginActivity : LoadingActivity() {

    @JvmField val tag = "UserLoginActivity"
    /**
     * Must match the request code used when the Google sign-in intent is started; onActivityResult
     * ignores every other code.
     */
    @JvmField var signInRequestCode = 1001
    lateinit var binding: ActivityUserLoginBinding
    lateinit var firebaseAuth: FirebaseAuth
    lateinit var googleApiClient: GoogleApiClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAuth = FirebaseAuth.getInstance()
        // requestIdToken is needed because the ID token is what becomes the Firebase credential in
        // onActivityResult.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        googleApiClient = GoogleApiClient.Builder(this)
            .addOnConnectionFailedListener(ConnectionFailedListener(this))
            .addApi(Auth.GOOGLE_SIGN_IN_API, options)
            .build()
        binding.btnLogin.setOnClickListener(LoginClickListener(this, 1))
        binding.btnGoogle.setOnClickListener(AuthClickListener(this, 1))
        binding.txtCreateAccount.setOnClickListener(TimerIncrementOrCreateAccountClickListener(this, 1))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == signInRequestCode && data != null) {
            // Returns quietly when the result carries no account, e.g. a cancelled or failed
            // sign-in, before the dialog is shown.
            val account = Auth.GoogleSignInApi.getSignInResultFromIntent(data)?.signInAccount ?: return
            dialog.show()
            // Only the ID token is passed; the access-token argument is null.
            firebaseAuth.signInWithCredential(GoogleAuthProvider.getCredential(account.idToken, null))
                .addOnCompleteListener(this, LoginCompleteListener(this))
        }
    }

    // Stores the signed-in user as the guest path does and opens the home screen.
    fun handleSignInResult(user: FirebaseUser) {
        // Closes the dialog that onActivityResult opened.
        dialog.dismiss()
        // Writes the session in one edit. The name falls back to the e-mail when there is no
        // display name, and the balance starts at 0. isLogin true is what StartActivity checks to
        // go straight to the home screen.
        sharedPreferences.edit()
            .putString("user_id", user.uid)
            .putString("user_name", user.displayName ?: user.email)
            .putString("user_email", user.email)
            .putFloat("user_balance", 0f)
            .putBoolean("isLogin", true)
            .apply()
        // The flags clear the existing task, so back from the home screen does not return to this
        // login screen.
        startActivity(Intent(this, HomeActivity::class.java).setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
