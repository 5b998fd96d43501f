/*
 * Shows candlestick patterns from the bundled candle.json in a two-column grid, with item taps
 * routed through an interstitial ad. onCreateView creates the AdNetwork and starts loading the
 * interstitial with an InterstitialLoadCallback for this fragment. onViewCreated then parses the
 * asset and gives the list and a CandlePatternAdListener to the adapter. That listener writes
 * selectedIndex and reads adNetwork and adsPref, so these fields are state shared with it.
 */
package app.clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quiz.CandlePatternAdapter
import com.google.gson.Gson
import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.adsCommon.AdNetwork
import com.learn.stocktradinginfo.adsCommon.Constant
import com.learn.stocktradinginfo.models.CandlePatternListModel
import com.learn.stocktradinginfo.models.CandlePatternModel

class PatternFragment : BaseAdFragment() {
    var selectedIndex = 0
    var patterns: ArrayList<CandlePatternModel> = ArrayList()

    private lateinit var tutsCandlePatternAdapter: CandlePatternAdapter
    lateinit var adNetwork: AdNetwork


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
        val view = inflater.inflate(R.layout.fragment_knowledge_trade, container, false)
        // adNetwork is set only here, so CandlePatternAdListener needs the view to have been
        // created before a click reads fragment.adNetwork.
        adNetwork = AdNetwork(requireActivity())
        adNetwork.loadInterstitialAdNetwork(Constant.INTERSTITIAL_POST_LIST, InterstitialLoadCallback(this))
        return view

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_patterncandle)

        // 1. Load JSON from assets
        patterns.clear()
        // patterns was just cleared, so a recreated view does not add a second copy of every
        // pattern; a failed asset read is logged and yields an empty string.
        val jsonString = try {
            requireContext().assets.open("candle.json")
                .bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        // 2. Parse JSON into list of candle patterns
        val gson = Gson()
        val candlePattern = gson.fromJson(jsonString, CandlePatternListModel::class.java)
        // The adapter is given this same list object, so what is added here is what the grid
        // shows.
        patterns.addAll(candlePattern.candlestick)


        tutsCandlePatternAdapter = CandlePatternAdapter(
            requireContext(),
            patterns,
            CandlePatternAdListener(this)
        )
        // A span count of 2 fills rows left to right, so 7 patterns make four rows with one item
        // in the last.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.adapter = tutsCandlePatternAdapter
    }


    companion object {
        private val ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"
    }
}
