/*
 * Repeating task: each run adds a price point to the activity, then reposts itself after 2000 ms.
 */
package app.listeners

import com.learn.stocktradinginfo.screen.OptionTradingActivity

class OptionTradingPoller(private val activity: OptionTradingActivity) : Runnable {

    override fun run() {
        activity.addPricePoint(-1, false)
        activity.handler.postDelayed(this, 2000)
    }
}
