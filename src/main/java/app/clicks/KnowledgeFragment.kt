/*
 * Shows quiz categories from a bundled JSON asset in a three-column grid and narrows them as the
 * user types in the search box. onCreateView creates the AdNetwork and starts loading an
 * interstitial. onViewCreated then parses the asset, fills allCategories and wires up the adapter,
 * the clear icon and the search watcher. CategoryClickHandler and SearchTextWatcher work directly
 * on this fragment's public fields, so those fields are the state the three classes share.
 */
package app.clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quiz.QuizCategoryAdapter
import com.google.gson.Gson
import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.adsCommon.AdNetwork
import com.learn.stocktradinginfo.adsCommon.Constant
import com.learn.stocktradinginfo.models.QuizCategoryModel
import com.learn.stocktradinginfo.models.StockQuizDataModel
import java.io.InputStreamReader

class KnowledgeFragment : BaseAdFragment() {
    companion object {
        const val INITIAL_POSITION = 0
    }
    lateinit var quizCategoryAdapter: QuizCategoryAdapter
    /**
     * Null until onCreateView assigns it, and CategoryClickHandler reads it with !!.
     */
    var adNetwork: AdNetwork? = null
    var selectedCategory: QuizCategoryModel? = null // Holds the clicked model for later

    // Keep a single, stable reference to the original, full list of your data
    val allCategories = ArrayList<QuizCategoryModel>()
    // A separate list that will always reflect the currently visible (filtered) items
    var filteredCategories = ArrayList<QuizCategoryModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val network = AdNetwork(requireActivity())
        adNetwork = network
        network.loadInterstitialAdNetwork(Constant.INTERSTITIAL_POST_LIST, KnowledgeAdLoadCallback(this@KnowledgeFragment))

        return inflater.inflate(R.layout.fragment_knowledge, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val etSearch = view.findViewById<EditText>(R.id.et_search)
        val rvDataQuiz = view.findViewById<RecyclerView>(R.id.rv_dataquiz)
        val clearTextIcon = view.findViewById<ImageView>(R.id.clear_text)

        // Emptied first because this list outlives the view, so a recreated view would otherwise
        // add every category a second time.
        allCategories.clear()

        var categories: StockQuizDataModel? = null

        // Reads the whole asset as one string; if opening or reading it fails, the stack trace is
        // printed and an empty string is used instead.
        val jsonString: String = try {
            val inputStream = requireContext().assets.open("question_set.json")
            val inputStreamReader = InputStreamReader(inputStream)
            val jsonString = inputStreamReader.readText()
            inputStreamReader.close()
            inputStream.close()
            jsonString
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        // The asset is parsed as a StockQuizDataModel, and its questionnaires become the full
        // category list.
        categories = Gson().fromJson(jsonString, StockQuizDataModel::class.java) as StockQuizDataModel

        allCategories.addAll(categories.questionnaires)

        clearTextIcon.setOnClickListener(ClearTextListener(etSearch))
        // The adapter starts with allCategories itself; SearchTextWatcher later replaces its items
        // with filteredCategories.
        quizCategoryAdapter = QuizCategoryAdapter(
            requireContext(),
            allCategories,
            CategoryClickHandler(this)
        )
        rvDataQuiz.layoutManager = GridLayoutManager(requireContext(), 3)
        rvDataQuiz.adapter = quizCategoryAdapter
        // Attached last because the watcher reads quizCategoryAdapter, a lateinit property set just
        // above.
        etSearch.addTextChangedListener(SearchTextWatcher(this))
    }

}
