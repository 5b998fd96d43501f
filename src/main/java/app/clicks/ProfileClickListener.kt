/*
 * Opens PersonalActivity from the fragment's context on any click, ignoring which view was
 * clicked.
 */
package app.clicks

import android.content.Intent
import android.view.View
import com.learn.stocktradinginfo.screen.PersonalActivity

class ProfileClickListener(val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(fragment.requireContext(), PersonalActivity::class.java))
    }
}
