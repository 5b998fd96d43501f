/*
 * Adapts CommonApp.Callback so that running it calls StartActivity.onAppCallback with the held
 * activity.
 */
package app.listeners

import com.learn.stocktradinginfo.common.CommonApp
import com.learn.stocktradinginfo.screen.StartActivity

class StartScreenCallback(private val activity: StartActivity) : CommonApp.Callback {
    override fun run() {
        StartActivity.onAppCallback(activity)
    }
}
