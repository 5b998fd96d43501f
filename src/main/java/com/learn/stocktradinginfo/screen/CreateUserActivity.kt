/*
 * Sign-up screen: inflates its view binding, keeps a FirebaseAuth instance, and hands the login
 * button and the back icon to listener objects that receive this activity and code 0.
 */
package com.learn.stocktradinginfo.screen

import android.os.Bundle

import com.google.firebase.auth.FirebaseAuth

import app.databinding.CreateUserBinding
import app.listeners.SignUpOrFiftyFiftyClickListener
import app.listeners.DispatchClickListener
import app.listeners.LoadingActivity

class CreateUserActivity : LoadingActivity() {

    lateinit var binding: CreateUserBinding
    lateinit var firebaseAuth: FirebaseAuth
    lateinit var firstName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreateUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAuth = FirebaseAuth.getInstance()
        binding.btnLogin.setOnClickListener(SignUpOrFiftyFiftyClickListener(this, 0))
        binding.icBack.setOnClickListener(DispatchClickListener(this, 0))
    }

    companion object {
        /**
         * Static, so Java-side listeners can call it without a companion reference; it leaves
         * through the activity's normal back handling.
         */
        @JvmStatic
        fun handleClick(activity: CreateUserActivity) {
            activity.onBackPressed()
        }
    }
}
