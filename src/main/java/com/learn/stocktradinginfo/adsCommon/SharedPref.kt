/*
 * Reads the dark-theme switch from the private "shared_pref" store; it is false when never saved.
 */
package com.learn.stocktradinginfo.adsCommon

import android.content.Context

/** The app's display settings. */
class SharedPref(context: Context) {
    private val prefs = context.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)

    fun isDarkTheme(): Boolean = prefs.getBoolean("dark_theme", false)
}
