/*
 * Shows the launch screen and decides where the app goes next. onCreate keeps the application as
 * CommonApp, wires the start button, and registers a value listener on the root of the Firebase
 * Realtime Database. openNextScreen opens HomeActivity when the stored isLogin flag is true and
 * OptionActivity otherwise, then finishes; handleStart and onAppCallback both end there.
 */
package com.learn.stocktradinginfo.screen

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.firebase.database.FirebaseDatabase
import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.common.CommonApp

import app.listeners.AdsConfigListener
import app.listeners.LoadingActivity
import app.listeners.StartClickListener

class StartActivity : LoadingActivity() {
    val tag = "StartActivity"
    @JvmField
    var commonApp: CommonApp? = null
    var delay = 2000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        commonApp = application as CommonApp
        findViewById<View>(R.id.btn_start).setOnClickListener(StartClickListener(this))
        FirebaseDatabase.getInstance().reference.addValueEventListener(AdsConfigListener(this))
    }

    // The start button goes on without waiting for the delay.
    fun handleStart() {
        openNextScreen(this)
    }

    companion object {
        @JvmStatic
        fun openNextScreen(activity: StartActivity) {
            // The first caller finishes the screen, so a second call, e.g. from the button after a
            // callback, returns here instead of opening a second screen.
            if (activity.isFinishing) return
            val next = if (activity.sharedPreferences.getBoolean("isLogin", false)) HomeActivity::class.java
            else OptionActivity::class.java
            activity.startActivity(Intent(activity, next))
            activity.finish()
        }

        @JvmStatic
        fun onAppCallback(activity: StartActivity) {
            openNextScreen(activity)
        }
    }
}
