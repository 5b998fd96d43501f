/*
 * Open base activity that gives subclasses shared helpers: a network check, keyboard hiding and
 * Base64 decoding. Its onCreate also builds a non-cancelable loading dialog and opens the
 * preferences and ad settings. The lateinit fields are assigned only in onCreate, so a subclass
 * must call super.onCreate before touching dialog, sharedPreferences or adsPref.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.adsCommon.AdsPref

open class LoadingActivity : AppCompatActivity() {
    lateinit var dialog: Dialog
    lateinit var sharedPreferences: SharedPreferences
    lateinit var adsPref:AdsPref
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From Android Q on, the network counts only if the active network reports a Wi-Fi,
        // cellular or Ethernet transport; older versions use the NetworkInfo connected flag
        // instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.isConnected
        }
    }
    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view supplies the window token of the input to hide; flag 0 adds no extra
        // conditions.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adsPref=AdsPref(this)
        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE)
        dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_loading)
        dialog.setCancelable(false)
        // A transparent window background lets only the layout's own content show.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
    fun decodeBase64(encodeValue: ByteArray): String {
        val decodedBytes = Base64.decode(encodeValue, Base64.DEFAULT)
        // Kotlin's String(ByteArray) reads the decoded bytes as UTF-8.
        return String(decodedBytes)
    }
}
