/*
 * Turns connectivity broadcasts into one yes/no signal. On each connectivity change it checks the
 * active network and passes the result to the listener given to the constructor. The listener is a
 * var, so it can be swapped while the receiver stays registered.
 */
package com.learn.stocktradinginfo.networkHolder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import app.callbacks.BooleanCallback

class AppInternetHolder(var connectivityListener: BooleanCallback) :
    BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Other broadcast actions are ignored, and the listener is not called for them.
        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From Q on, connected means the active network has a Wi-Fi, cellular or Ethernet
            // transport. Older releases use NetworkInfo.isConnected. No active network gives false
            // on both paths.
            val isConnected: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = connectivityManager.activeNetwork
                val networkCapabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
                networkCapabilities?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } ?: false
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                networkInfo?.isConnected ?: false
            }
            // Update the callback with the new network status
            connectivityListener.onToggle(isConnected)
        }
    }
}
