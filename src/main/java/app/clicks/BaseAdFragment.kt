/*
 * Gives subclass fragments shared setup and a connectivity check. In onCreate it builds an
 * AdsPref, opens the private "MyPrefs" preferences and prepares a loading dialog, all tied to the
 * host activity. Subclasses must call super.onCreate before reading these three lateinit fields,
 * or the read throws.
 */
package app.clicks

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.adsCommon.AdsPref

open class BaseAdFragment : Fragment() {
    lateinit var loadingDialog: Dialog
    lateinit var sharedPreferences: SharedPreferences
    lateinit var adsPref: AdsPref
    /**
     * Returns true only if the active network has a Wi‑Fi, cellular or Ethernet transport on API
     * 29 and up, or is connected per the older NetworkInfo below that; with no active network it
     * returns false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            @Suppress("DEPRECATION")
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adsPref = AdsPref(requireActivity())
        sharedPreferences = requireActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        // The dialog is only built here; showing and dismissing it is left to subclasses.
        loadingDialog = Dialog(requireActivity()).apply {
            setContentView(R.layout.dialog_loading)  // your custom loading layout XML
            setCancelable(false)                                 // prevent cancel by back/touch outside
            window?.setBackgroundDrawableResource(android.R.color.transparent) // transparent background
        }
    }
}
