/*
 * Offers two ways in: the guest button and the login button each get a listener object holding
 * this activity and code 0.
 */
package com.learn.stocktradinginfo.screen

import android.os.Bundle
import android.view.View

import com.learn.stocktradinginfo.R

import app.listeners.AuthClickListener
import app.listeners.LoadingActivity
import app.listeners.LoginClickListener

class OptionActivity : LoadingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_option)
        findViewById<View>(R.id.btn_guest).setOnClickListener(AuthClickListener(this, 0))
        findViewById<View>(R.id.btn_login).setOnClickListener(LoginClickListener(this, 0))
    }
}
