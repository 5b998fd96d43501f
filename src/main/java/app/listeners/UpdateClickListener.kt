package app.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import com.learn.stocktradinginfo.adsCommon.Config
import com.learn.stocktradinginfo.screen.StartActivity

/**
 * The update button of the forced-update dialog: opens the update link from the ad settings.
 */
class UpdateClickListener(private val activity: StartActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Config.APP_UPDATE_LINK)))
    }
}
