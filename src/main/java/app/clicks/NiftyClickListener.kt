package app.clicks

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.learn.stocktradinginfo.models.MyAssetModel
import com.learn.stocktradinginfo.screen.OptionTradingActivity

/**
 * The Nifty row's counterpart of the Sensex tap (SensexOrDismissClickListener action 0), at the down price.
 */
class NiftyClickListener(val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val model = MyAssetModel(2, "Nifty", "aaa", fragment.downPrice.toInt(), "", 21, 10, null)
        val intent = Intent(fragment.requireContext(), OptionTradingActivity::class.java)
        intent.putExtra("stockData", Gson().toJson(model))
        fragment.startActivity(intent)
    }
}
