/*
 * Serves a fixed fragment list to a pager; the page count is the list size and each position
 * returns that list entry.
 */
package app.quiz

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentListPagerAdapter(
    fragmentManager: FragmentManager,
    list: ArrayList<Fragment>
) : FragmentPagerAdapter(fragmentManager) {

    val fragments: List<Fragment> = list

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
