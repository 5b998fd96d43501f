/*
 * Opens on the middle page and replaces the back press with a confirmation bottom sheet.
 */
package com.learn.stocktradinginfo.screen

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.clicks.SensexOrDismissClickListener
import app.clicks.IpoFragment
import app.clicks.KnowledgeFragment
import app.clicks.MainFragment
import app.clicks.PatternFragment
import app.clicks.TutorialFragment
import app.listeners.BottomNavPageListener
import app.listeners.DialogDismissFinishListener
import app.quiz.FragmentListPagerAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.learn.stocktradinginfo.R

/**
 * The five tabs in a ViewPager, switched by the bottom bar; the pager keeps the bar in step.
 */
class HomeActivity : AppCompatActivity() {
    lateinit var bottomNavigation: BottomNavigationView
    lateinit var viewPager: ViewPager

    // Bar items in page order, as BottomNavPageListener maps them.
    private val pageItems = listOf(R.id.navigation_tutorial, R.id.navigation_stocks, R.id.navigation_home,
        R.id.navigation_quiz, R.id.navigation_ipo)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        viewPager = findViewById(R.id.view_pager)
        bottomNavigation = findViewById(R.id.bottom_navigation)
        // The fragment order must match pageItems, because a bar item's index in that list is the
        // page it opens: navigation_quiz is index 3, so it opens KnowledgeFragment.
        viewPager.adapter = FragmentListPagerAdapter(supportFragmentManager, arrayListOf<Fragment>(
            TutorialFragment(), PatternFragment(), MainFragment(), KnowledgeFragment(), IpoFragment()))
        viewPager.addOnPageChangeListener(BottomNavPageListener(this))
        // Returning true marks the tapped item as selected in the bar.
        bottomNavigation.setOnItemSelectedListener { item ->
            viewPager.currentItem = pageItems.indexOf(item.itemId)
            true
        }
        // Starts on page 2, MainFragment, whose bar item is navigation_home.
        viewPager.currentItem = 2
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // With no super call, back only opens this sheet and leaving happens through its
        // listeners. A new sheet is built on each press, and the !! lookups throw if the layout
        // lacks txt_yes or txt_no.
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.dailog_exit_bottomsheet)
        dialog.findViewById<View>(R.id.txt_yes)!!.setOnClickListener(DialogDismissFinishListener(dialog, this))
        dialog.findViewById<View>(R.id.txt_no)!!.setOnClickListener(SensexOrDismissClickListener(dialog, 1))
        dialog.show()
    }
}
