package app.clicks

import android.content.Intent
import com.google.gson.Gson
import com.learn.stocktradinginfo.adsCommon.AdsDismissInterface
import com.learn.stocktradinginfo.screen.AssetDetailsActivity

/**
 * After the interstitial closes, opens the details of the stock that was tapped.
 */
class InterstitialListener(val fragment: MainFragment) : AdsDismissInterface {
    override fun adsDismiss() {
        val intent = Intent(fragment.requireContext(), AssetDetailsActivity::class.java)
        intent.putExtra("stockData", Gson().toJson(fragment.selectedAsset))
        fragment.startActivity(intent)
    }
}
