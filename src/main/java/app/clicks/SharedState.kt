/*
 * Process-wide holder for preferences, a Firebase database reference, the ongoing and upcoming IPO
 * lists and their adapters; each lateinit member throws if it is read before something assigns it.
 */
package app.clicks

import app.quiz.OngoingIpoAdapter
import app.quiz.UpcomingIpoAdapter
import com.google.firebase.database.DatabaseReference
import com.learn.stocktradinginfo.adsCommon.SharedPref

object SharedState {
    lateinit var sharedPref: SharedPref
    lateinit var databaseReference: DatabaseReference
    var ongoingIpos: ArrayList<Any> = arrayListOf()
    var upcomingIpos: ArrayList<Any> = arrayListOf()

    lateinit var upcomingIpoAdapter: UpcomingIpoAdapter
    lateinit var ongoingIpoAdapter: OngoingIpoAdapter
}
