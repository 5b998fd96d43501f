/*
 * Keeps the bottom navigation in step with a ViewPager: whenever a page becomes selected, it sets
 * the matching menu item on the given HomeActivity's bottomNavigation.
 */
package app.listeners

import androidx.viewpager.widget.ViewPager
import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.screen.HomeActivity

class BottomNavPageListener(private val activity: HomeActivity) : ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        // Positions 0 to 4 map in order to tutorial, stocks, home, quiz and IPO; any other
        // position leaves the selection unchanged.
        when (position) {
            0 -> activity.bottomNavigation.selectedItemId = R.id.navigation_tutorial
            1 -> activity.bottomNavigation.selectedItemId = R.id.navigation_stocks
            2 -> activity.bottomNavigation.selectedItemId = R.id.navigation_home
            3 -> activity.bottomNavigation.selectedItemId = R.id.navigation_quiz
            4 -> activity.bottomNavigation.selectedItemId = R.id.navigation_ipo
        }

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {
        // Not used
    }
}
