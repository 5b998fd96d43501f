/*
 * Drives the home screen: a searchable list of stock assets from the "StockAssetData" database
 * node, two simulated prices that drift on a timer, the saved balance and user name, and an
 * interstitial shown when an asset is tapped. onCreateView creates the ad network and starts
 * loading the interstitial. onViewCreated finds the views, builds both price simulators and posts
 * RefreshTask to the handler. It also wires search and click listeners, which reach back into this
 * fragment's public fields, and then calls loadStockData. StockDataListener fills stockList, and
 * SearchWatcher copies matches into filteredList and points the adapter at it. onDestroyView
 * detaches the database listener, and onResume rereads the balance each time the screen returns.
 */
package app.clicks

import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quiz.MainDataAdapter
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.adsCommon.AdNetwork
import com.learn.stocktradinginfo.adsCommon.AdsPref
import com.learn.stocktradinginfo.adsCommon.Constant
import com.learn.stocktradinginfo.adsCommon.SharedPref
import com.learn.stocktradinginfo.models.MyAssetModel
import java.util.Locale
import kotlin.random.Random

class MainFragment : BaseAdFragment() {

    private lateinit var txtBalance: TextView
    private lateinit var txtMastOne: TextView
    private lateinit var txtNiftyRate: TextView
    private lateinit var txtsensexRate: TextView
    private lateinit var txtupprice: TextView
    private lateinit var txtdownpriceone: TextView
    @JvmField var upPrice: Double = 0.0
    private var userBalance: Float = 0f

    private lateinit var sharedPref: SharedPref
    private lateinit var databaseReference: DatabaseReference
    /**
     * Null until onCreateView assigns it; AssetSelectListener dereferences it with !!.
     */
    var adNetwork: AdNetwork? = null
    lateinit var noConnectionDialog: AlertDialog
    /**
     * Filled only by StockDataListener; SearchWatcher reads from it but never changes it.
     */
    var stockList: ArrayList<MyAssetModel> = ArrayList()
    var ipoList: ArrayList<MyAssetModel> = ArrayList()
    /**
     * Cleared and refilled on every search change; after the first search the adapter's items are
     * set to this list.
     */
    var filteredList: ArrayList<MyAssetModel> = ArrayList()
    lateinit var mainDataAdapter: MainDataAdapter
    /**
     * Kept for removal in onDestroyView; stays null when loadStockData ran offline.
     */
    private var stockDataListener: ValueEventListener? = null


    /**
     * Shared with RefreshTask, which reposts itself on this handler every 2000 ms.
     */
    lateinit var handler: Handler
    var downPrice: Double = 0.0

    private lateinit var downPriceSimulator: DownPriceSimulator
    private lateinit var upPriceSimulator: UpPriceSimulator

    /**
     * Set by AssetSelectListener just before the interstitial is requested.
     */
    var selectedAsset: MyAssetModel? = null

    /**
     * Holds the running lower price, starting at 42000.00.
     */
    class DownPriceSimulator {
        var price = 42000.00
    }

    /**
     * Holds the running upper price, starting at 72000.00.
     */
    class UpPriceSimulator {
        var price = 72000.00
    }

    // When false, the prices show a loading text
    var pricesLoaded = true

    /**
     * Runs on first show and again on every return, so the balance text picks up newly saved
     * values.
     */
    override fun onResume() {
        super.onResume()

        // User balance
        val sharedPrefs = sharedPreferences
        // A missing key reads as 0f, which shows as $0.00.
        userBalance = sharedPrefs.getFloat("user_balance", 0f)
        txtBalance.text = "$" + String.format("%.2f", userBalance)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val etSearch = view.findViewById<EditText>(R.id.et_search)
        val cancelSearch = view.findViewById<ImageView>(R.id.clear_text)
        val recyclerView: RecyclerView = view.findViewById(R.id.rv_stock)
        val nifyPrice: LinearLayout = view.findViewById(R.id.ll_nifty)
        val sensexPrice: LinearLayout = view.findViewById(R.id.ll_sensex)
        val txtUsername: TextView = view.findViewById(R.id.txtUsername)
        val txtEmail: TextView = view.findViewById(R.id.txtEmail)
        val imgUserProfile: ImageView = view.findViewById(R.id.img_userprofile)
        txtBalance = view.findViewById(R.id.txt_balance)
        txtMastOne = view.findViewById(R.id.txt_mastOne)
        txtdownpriceone = view.findViewById(R.id.txtdownpriceone)
        txtupprice = view.findViewById(R.id.txtupprice)

        txtNiftyRate = TextView(requireContext())
        txtsensexRate = TextView(requireContext())

        // The no-argument Handler binds to the current thread's looper, here the main thread, so
        // RefreshTask's view updates run there.
        handler = Handler()

        MyAssetModel()
        // The decoded bytes become a String using the platform default charset.
        txtMastOne.text = String(Base64.decode("V2FsbGV0IEJhbGFuY2U=".toByteArray(), Base64.DEFAULT))

        downPriceSimulator = DownPriceSimulator()

        upPriceSimulator = UpPriceSimulator()

        // Placeholder text that the update calls below overwrite straight away.
        downPriceSimulator.toString().also { txtdownpriceone.text = it }
        upPriceSimulator.toString().also { txtupprice.text = it }

        // Each call moves its price once now. RefreshTask, posted below, moves them again once the
        // main thread is free, then every 2000 ms.
        updateDownPrice()
        updateUpPrice()

        sharedPref = SharedPref(requireContext())
        databaseReference = FirebaseDatabase.getInstance().reference

        // With the "" default, a missing name takes the else branch.
        if (sharedPreferences.getString("user_name", "")!!.isNotEmpty())
            txtUsername.text = "Hi ${sharedPreferences.getString("user_name", "")}!"
        else
            txtUsername.text = "Hi Dude!"

        txtEmail.text = sharedPreferences.getString("user_email", "")


        // Create your refresh task
        val refreshTask = RefreshTask(this)

        // Start the refresh cycle
        handler.post(refreshTask)

        // Each text change reruns the filter over stockList.
        etSearch.addTextChangedListener(SearchWatcher(this))

        cancelSearch.setOnClickListener(ClearTextClickListener(this, cancelSearch, etSearch))

        // The adapter starts on stockList; SearchWatcher later swaps its items to filteredList.
        mainDataAdapter = MainDataAdapter(requireContext(), stockList, AdsPref(requireContext()), sharedPref, AssetSelectListener(this))
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = mainDataAdapter

        // Called after mainDataAdapter is set, because StockDataListener notifies it.
        loadStockData()



        nifyPrice.setOnClickListener(NiftyClickListener(this))

        sensexPrice.setOnClickListener(SensexOrDismissClickListener(this, 0))

        imgUserProfile.setOnClickListener(ProfileClickListener(this))
    }

    /**
     * With a connection, this shows the loading dialog and attaches a listener that fires again on
     * every change to the node, until onDestroyView removes it. Without a connection, it shows
     * the retry dialog.
     */
    fun loadStockData() {
        if (isNetworkAvailable(requireActivity())) {
            loadingDialog.show()
            stockDataListener = databaseReference.child("StockAssetData").addValueEventListener(StockDataListener(this))
        } else {
            // setCancelable(false) stops back presses and outside taps from closing this retry
            // dialog.
            val dialogBuilder = AlertDialog.Builder(requireActivity())
            val inflater = LayoutInflater.from(requireActivity())
            val layoutView = inflater.inflate(R.layout.dailog_no_connection, null)

            dialogBuilder.setCancelable(false)
            dialogBuilder.setView(layoutView)

            val buttonRetry = layoutView.findViewById<TextView>(R.id.btn_retry)

            buttonRetry.setOnClickListener(StockRetryListener(this))

            noConnectionDialog = dialogBuilder.create()
            val window = noConnectionDialog.window
            window?.setBackgroundDrawableResource(R.color.colorTransparent)
            noConnectionDialog.show()
        }
    }
    /**
     * Moves the lower price by a uniform random step in [-20, 20): nextDouble() in [0, 1), minus
     * 0.5, times 2, times 20. Example: a draw of 0.75 gives +10.00, so 42000.00 becomes 42010.00.
     */
    fun updateDownPrice() {
        val rand = Random.Default

        val lowerVolat = rand.nextInt(-40, 40)
        val fatTail = rand.nextInt()

        val jumpSkew = rand.nextFloat()

        val niftyRate = 18.00
        // Both rate texts are fixed: "+21.00%" and "-18.00%".
        txtNiftyRate.text = "+" + String.format("%.2f", niftyRate + 3.00) + "%"
        txtsensexRate.text = "-" + String.format("%.2f", niftyRate) + "%"

        val scaledRandomFactor = (rand.nextDouble() - 0.5) * 2 * 20.00
        var priceChange = scaledRandomFactor

        downPrice =
            downPriceSimulator.price + priceChange
        // Writing the new price back makes the walk cumulative, so each tick starts from the last
        // price.
        downPriceSimulator.price = downPrice

        // Locale.US with %,.2f gives comma grouping, such as $42,010.00. When pricesLoaded is
        // false the price still moves, but only the loading text shows.
        if (pricesLoaded)
            txtdownpriceone.text = "$" + String.format(Locale.US, "%,.2f", downPrice)
        else
            txtdownpriceone.text = "Loading..."
    }

    /**
     * Applies the same random step as updateDownPrice to the upper simulator; it leaves the rate
     * texts alone.
     */
    fun updateUpPrice() {
        val rand = Random.Default

        val lowerVolat = rand.nextInt(-40, 40)
        val fatTail = rand.nextInt()

        val jumpSkew = rand.nextFloat()

        val scaledRandomFactor = (rand.nextDouble() - 0.5) * 2 * 20.00
        var priceChange = scaledRandomFactor

        upPrice =
            upPriceSimulator.price + priceChange
        upPriceSimulator.price = upPrice

        if (pricesLoaded)
            txtupprice.text = "$" + String.format(Locale.US, "%,.2f", upPrice)
        else
            txtupprice.text = "Loading..."
    }

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listener stops later database changes from reaching this fragment's lists
        // and dialog.
        stockDataListener?.let { databaseReference.child("StockAssetData").removeEventListener(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =  inflater.inflate(R.layout.fragment_main, container, false)
        // Created before onViewCreated runs, so adNetwork is set by the time an asset row can be
        // tapped.
        adNetwork = AdNetwork(requireActivity())
        // Starts loading the post-list interstitial early, with an InterstitialListener bound to
        // this fragment.
        adNetwork!!.loadInterstitialAdNetwork(Constant.INTERSTITIAL_POST_LIST, InterstitialListener(this))
        return view
    }
}
