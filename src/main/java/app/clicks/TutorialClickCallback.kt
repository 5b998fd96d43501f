/*
 * Handles a tutorial row tap. It records the index on the fragment, then opens
 * TradeQuestionActivity with that tutorial as JSON under EXTRA_TUTORIAL.
 */
package app.clicks

import android.content.Intent
import app.callbacks.IndexCallback
import com.google.gson.Gson
import com.learn.stocktradinginfo.screen.TradeQuestionActivity

class TutorialClickCallback(private val fragment: TutorialFragment) : IndexCallback {
    override fun onIndexSelected(index: Int) {
        // This is stored before the lookup, so selectedIndex changes even when the lookup throws
        // for an out-of-range index.
        fragment.selectedIndex = index
        val intent = Intent(fragment.requireContext(), TradeQuestionActivity::class.java)
        intent.putExtra(TradeQuestionActivity.EXTRA_TUTORIAL, Gson().toJson(fragment.tutorials[index]))
        fragment.startActivity(intent)
    }
}
