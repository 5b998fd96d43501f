/*
 * Lists nine trading tutorial topics in a vertical list. onViewCreated reads mydata.json from
 * assets, parses it into a MainTutorialInfoModel and pairs its fields one through nine with a
 * fixed drawable and title. The list goes to a TradingInfoAdapter with new AdsPref and SharedPref
 * instances and a TutorialClickCallback for this fragment. selectedIndex starts at 0 and nothing
 * in this file changes it.
 */
package app.clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quiz.TradingInfoAdapter
import com.google.gson.Gson
import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.adsCommon.AdsPref
import com.learn.stocktradinginfo.adsCommon.SharedPref
import com.learn.stocktradinginfo.models.MainTutorialInfoModel
import com.learn.stocktradinginfo.models.MainTutorialModel

class TutorialFragment : BaseAdFragment() {
    var selectedIndex = 0
    val tutorials: ArrayList<MainTutorialModel> = ArrayList()

    private lateinit var tutoladapter: TradingInfoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Unlike PatternFragment, no AdNetwork is created here; ad settings reach the adapter
        // through the AdsPref built in onViewCreated.
        return inflater.inflate(R.layout.fragment_knowledge_stock, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_tutorial)

        // 1. Load JSON from assets
        val jsonString = try {
            // A missing or unreadable asset is logged and replaced by an empty string before
            // parsing.
            requireContext().assets.open("mydata.json")
                .bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        // 2. Parse JSON into MainTutorialInfoModel
        val gson = Gson()
        val tutorialInfo = gson.fromJson(jsonString, MainTutorialInfoModel::class.java)

        // tutorials is a val kept across view recreation, so it is emptied before the nine entries
        // are added again.
        tutorials.clear()

        // Insertion order sets list position: Share Market is position 0 and SIP is position 8,
        // each paired with the model field of the same rank, one through nine.
        tutorials.add(
            MainTutorialModel(
                R.drawable.ic_sharemarket, "Share Market",
                tutorialInfo.one
            )
        )
        tutorials.add(
            MainTutorialModel(
                R.drawable.ic_fund, "Investment",
                tutorialInfo.two
            )
        )
        tutorials.add(
            MainTutorialModel(
                R.drawable.ic_investment,
                "Demat Account",
                tutorialInfo.three
            )
        )
        tutorials.add(
            MainTutorialModel(
                R.drawable.account,
                "Mutual Fund",
                tutorialInfo.four
            )
        )
        tutorials.add(
            MainTutorialModel(
                R.drawable.ic_forextrading,
                "Trading Account", tutorialInfo.five
            )
        )
        tutorials.add(
            MainTutorialModel(
                R.drawable.ic_denentures, "Forex Trading", tutorialInfo.six
            )
        )
        tutorials.add(
            MainTutorialModel(
                R.drawable.ic_account,
                "Debentures", tutorialInfo.seven
            )
        )
        tutorials.add(
            MainTutorialModel(
                R.drawable.ic_ipo, "IPO",
                tutorialInfo.eight
            )
        )
        tutorials.add(
            MainTutorialModel(
                R.drawable.ic_sip, "SIP",
                tutorialInfo.nine
            )
        )


        // The adapter keeps a reference to tutorials, so the clear-and-refill above is exactly
        // what it displays.
        tutoladapter = TradingInfoAdapter(
            requireContext(),
            tutorials,
            AdsPref(requireContext()),
            SharedPref(requireContext()),
            TutorialClickCallback(this)

        )
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = tutoladapter

    }

    companion object {
        const val ARG_PARAM1: String = "param1"
        const val ARG_PARAM2: String = "param2"
    }
}
