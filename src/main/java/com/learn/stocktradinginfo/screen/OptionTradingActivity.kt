/*
 * Runs a simulated up-or-down price prediction screen for one asset. A random-walk Simulator moves
 * the price, each tick adds a DataPoint to the ChartInfo chart, and the user's chosen direction
 * and interval start an OptionTradingTimer. onCreate wires the hand-built view binding, reads the
 * asset passed as JSON, pre-fills the chart, registers a connectivity receiver and posts
 * OptionTradingPoller on a Handler. onDestroy undoes each of these. Public and @JvmField fields
 * such as running, price, change and the counters are shared with the listener classes in
 * app.listeners, and the counters are persisted through one SharedPreferences editor.
 */
package com.learn.stocktradinginfo.screen

import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings

import anim.PressScaleAnimation

import chart.DataPoint

import com.bumptech.glide.Glide
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.adsCommon.AdNetwork
import com.learn.stocktradinginfo.adsCommon.AdsNotLoaded
import com.learn.stocktradinginfo.adsCommon.Constant
import com.learn.stocktradinginfo.models.MyAssetModel
import com.learn.stocktradinginfo.networkHolder.AppInternetHolder
import com.learn.stocktradinginfo.utilInfo.ChartInfo

import databinding.ActivityOptionTradingBinding
import databinding.LayoutBannerAdBinding

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlin.random.Random

import app.listeners.LoadingActivity
import app.listeners.TimerIncrementOrCreateAccountClickListener
import app.listeners.OptionTradingAdsDismissListener
import app.listeners.OptionTradingPoller
import app.listeners.OptionTradingTimer
import app.listeners.OptionTradingToggleListener
import app.listeners.ReviewRequestListener
import app.listeners.TradeDirectionClickListener
import app.listeners.TradeTimerDecrementListener

class OptionTradingActivity : LoadingActivity() {

    /**
     * Released and cleared in onDestroy.
     */
    @JvmField var player: MediaPlayer? = null
    /**
     * Parsed from the "stockData" JSON extra; its price seeds the Simulator.
     */
    lateinit var tutsMydataModel: MyAssetModel
    lateinit var binding: ActivityOptionTradingBinding
    var adNetwork: AdNetwork? = null

    /**
     * Set by placePrediction and cleared in onDestroy; only while it is true does addPricePoint
     * rewrite the change label and signal arrow.
     */
    @JvmField var running = false
    /**
     * A value of 1 makes placePrediction take the down branch (gain 0, down arrow); any other
     * value takes the up branch (gain 1, up arrow).
     */
    @JvmField var predictionType = 1
    /**
     * Holds the previous tick's price, so addPricePoint can compute change before overwriting it.
     */
    var price: Float = 0.0f
    var change: Float = 0.0f
    /**
     * Loaded from the "totPrediction" key in onCreate and written back under the same key by
     * saveTotPrediction.
     */
    @JvmField var totalPredictions = 0
    /**
     * Loaded from the "properPrediction" key in onCreate and written back under the same key by
     * saveProperPrediction.
     */
    var properPredictions = 0
    var balance = 0f
    /**
     * Created once in onCreate and shared by both save methods; apply() writes in the background
     * without reporting failure.
     */
    lateinit var editor: SharedPreferences.Editor
    /**
     * Replaced by a new dialog each time showNotifyDialog runs.
     */
    lateinit var dialogInfo: AlertDialog
    lateinit var reviewManager: ReviewManager

    lateinit var handler: Handler
    var showPrice = true
    /**
     * Length of each prediction timer; updateTimerText has labels only for 15000, 30000, 45000 and
     * 60000.
     */
    @JvmField var intervalMillis: Long = 30000
    lateinit var numberGeneratorRunnable: OptionTradingPoller

    var timer: OptionTradingTimer? = null
    /**
     * Shown raw by updateTimerLabel, so a value of 5 shows as "00:5 Sec." and 60 as "00:60 Sec.".
     */
    @JvmField var countdownSeconds: Int = 30
    lateinit var appInternetHolder: AppInternetHolder

    lateinit var simulator: Simulator

    // Holds the simulated asset price that drifts with every tick
    class Simulator(var price: Double)

    /**
     * Zone for the tick timestamps; the epoch milliseconds taken from the Calendar do not depend
     * on the zone.
     */
    val gmtZone: TimeZone = TimeZone.getTimeZone("GMT+00:00")
    /**
     * The whole list is handed to the chart on every change, so it must hold points in time order.
     */
    val dataPoints = ArrayList<DataPoint>()
    var lastPoint: DataPoint? = null
    /**
     * Starts 360000 ms before construction; the 91 pre-filled points add 4000 ms each, so the
     * first lands at now minus 356000 ms and the last at now plus 4000 ms.
     */
    var lastTickTime = System.currentTimeMillis() - 360000
    /**
     * Index of the latest base point, taken before it is appended, so it equals that point's
     * position in dataPoints.
     */
    var lastIndex = 0
    /**
     * Price at the moment a prediction is placed, with two decimals in the default locale.
     */
    var formattedPrice = ""
    var formattedCurrentPrice = ""

    /**
     * Records a base point, starts a fresh timer of intervalMillis and covers both direction
     * buttons. The two branches differ only in the gain flag and the arrow image.
     */
    fun placePrediction() {
        if (predictionType == 1) {
            // Runs before running is set, so on a first prediction this base tick does not write
            // txtCurrent.
            addPricePoint(0, true)
            running = true
            timer = OptionTradingTimer(this, intervalMillis)
            timer?.start()
            showChartViews()
            // Copies the label that addPricePoint has just set: the price, or "Loading..." when
            // showPrice is false.
            binding.txtDirection.text = binding.txtValue.text
            formattedPrice = String.format("%.2f", price)
            Glide.with(this).load(R.drawable.arrow_down_light).into(binding.imgPredArrow)
        } else {
            addPricePoint(1, true)
            running = true
            timer = OptionTradingTimer(this, intervalMillis)
            timer?.start()
            showChartViews()
            binding.txtDirection.text = binding.txtValue.text
            formattedPrice = String.format("%.2f", price)
            Glide.with(this).load(R.drawable.arrow_up_light).into(binding.imgPredArrow)
        }
    }

    /**
     * Makes the overlays over both direction buttons visible; hideViews hides them again.
     */
    fun showChartViews() {
        binding.llUpDisable.visibility = View.VISIBLE
        binding.llDownDisable.visibility = View.VISIBLE
    }

    /**
     * Moves the simulator by one random step, appends a flat point with the given gain and base
     * flags, and refreshes the chart and labels.
     */
    fun addPricePoint(gain: Int, base: Boolean) {
        val random: Random = Random.Default
        change = random.nextInt(-60, 60) + random.nextFloat()
        // Random walk step of at most +/-20
        val step: Double = (random.nextDouble() - 0.5) * 2 * 20.0
        // For example, nextDouble 0.75 gives a step of (0.25 * 2 * 20) = +10, so 250.0 becomes
        // 260.0.
        val simulatedPrice: Double = simulator.price + step
        simulator.price = simulatedPrice
        val newPrice: Float = simulatedPrice.toFloat()

        formattedCurrentPrice = String.format("%.2f", newPrice)

        // change ends as new minus old price: going from 100.00 to 103.50 gives f = -3.50 and
        // change = 3.50, which is shown as "+3.50".
        val f = price - newPrice
        price = newPrice
        change = -f

        val cal: Calendar = Calendar.getInstance(gmtZone)

        // The five price arguments all get the same value, so every live point is flat at the
        // simulated price.
        val endPoint = DataPoint(simulatedPrice, simulatedPrice, simulatedPrice, simulatedPrice, simulatedPrice, cal.time.time, base, gain)

        // Only base points update lastPoint and lastIndex; other ticks leave the last base
        // reference in place.
        if (base) {
            lastPoint = endPoint
            lastIndex = dataPoints.size
        }
        dataPoints.add(endPoint)
        // Both chart lists receive the same list instance.
        binding.klvKline.setData(dataPoints)
        binding.klvKline.setBuyDataList(dataPoints)

        if (running) {
            // A change of exactly 0 takes the else branch and shows "-0.00" in red.
            if (change > 0.0f) {
                binding.txtCurrent.text = "+" + String.format("%.2f", change)
                binding.txtCurrent.setTextColor(resources.getColor(R.color.coloTextGreen))
                Glide.with(this).load(R.drawable.arrow_up_light).into(binding.imgSignal)
            } else {
                // Uses the absolute value so the explicit minus sign is not doubled.
                binding.txtCurrent.text = "-" + String.format("%.2f", Math.abs(change))
                binding.txtCurrent.setTextColor(resources.getColor(R.color.coloTextRed))
                Glide.with(this).load(R.drawable.arrow_down_light).into(binding.imgSignal)
            }
        }

        if (showPrice) {
            // Uses Locale.US with grouping, so 12345.678 shows as "$12,345.68", while the other
            // labels use the default locale.
            binding.txtValue.text = "\$" + String.format(Locale.US, "%,.2f", simulatedPrice)
        } else {
            binding.txtValue.text = "Loading..."
        }
    }

    fun updateTimerLabel() {
        binding.txtTime.text = "00:" + countdownSeconds + " Sec."
    }

    /**
     * Order matters here: the binding must exist before any view is used, the model must be parsed
     * before the Simulator is seeded, and the chart is pre-filled before the poller is first
     * posted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_option_trading, null, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun bindView(id: Int): View {
            val found: View? = ViewBindings.findChildViewById(rootView, id)
            return found ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(id)
            )
        }

        val icBack = bindView(R.id.ic_back) as ImageView
        val imgInfo = bindView(R.id.img_info) as AppCompatImageView
        val imgMains = bindView(R.id.img_mains) as AppCompatImageView
        val imgPlus = bindView(R.id.img_plus) as AppCompatImageView
        val imgPredArrow = bindView(R.id.img_predArrow) as ImageView
        val imgSignal = bindView(R.id.img_signal) as ImageView
        val klvKline = bindView(R.id.klv_kline) as ChartInfo
        val llDown = bindView(R.id.ll_down) as FrameLayout
        val llDownDisable = bindView(R.id.ll_down_disable)
        val llNotify = bindView(R.id.ll_notify) as LinearLayoutCompat
        // Looked up only so that a missing view fails here; the view itself is not kept.
        bindView(R.id.ll_timePeriod)
        val llUp = bindView(R.id.ll_up) as FrameLayout
        val llUpDisable = bindView(R.id.ll_up_disable)
        // The bound banner layout is checked for presence, but the binding it returns is not kept.
        LayoutBannerAdBinding.bind(bindView(R.id.lyt_banner_ad))
        bindView(R.id.predict)
        val profile = bindView(R.id.profile) as AppCompatImageView
        bindView(R.id.time)
        bindView(R.id.toolbar)
        val txtCurrent = bindView(R.id.txt_current) as AppCompatTextView
        val txtDirection = bindView(R.id.txt_direction) as AppCompatTextView
        val txtGetAmount = bindView(R.id.txt_getAmount) as TextView
        val txtMsg = bindView(R.id.txt_msg) as TextView
        val txtProfitability = bindView(R.id.txt_profitability) as AppCompatTextView
        val txtStchartOne = bindView(R.id.txt_stchart_one) as AppCompatTextView
        val txtStchartTwo = bindView(R.id.txt_stchart_two) as AppCompatTextView
        val txtStockName = bindView(R.id.txt_stockName) as AppCompatTextView
        val txtTime = bindView(R.id.txt_time) as AppCompatTextView
        val txtValue = bindView(R.id.txt_value) as AppCompatTextView
        val root = rootView as LinearLayoutCompat
        // Arguments are positional, so their order must match the binding constructor's parameter
        // order.
        binding = ActivityOptionTradingBinding(
            root, icBack, imgInfo, imgMains, imgPlus,
            imgPredArrow, imgSignal, klvKline, llDown, llDownDisable,
            llNotify, llUp, llUpDisable, profile, txtCurrent,
            txtDirection, txtGetAmount, txtMsg, txtProfitability, txtStchartOne,
            txtStchartTwo, txtStockName, txtTime, txtValue
        )
        setContentView(root)

        // The banner and interstitial loads start at once; OptionTradingAdsDismissListener
        // receives the interstitial's dismissal callback.
        adNetwork = AdNetwork(this)
        adNetwork?.loadBannerAdNetwork(Constant.BANNER_HOME)
        adNetwork!!.dashboardLoadInterstitialAdNetwork(Constant.INTERSTITIAL_POST_LIST, OptionTradingAdsDismissListener(this)
        )

        binding.txtStchartOne.text =
            decodeBase64("UHJlZGljdGlvbg==".toByteArray(Charsets.UTF_8))
        binding.txtStchartTwo.text = decodeBase64("Q3VycmVudA==".toByteArray(Charsets.UTF_8))

        updateTimerLabel()
        binding.imgPlus.setOnClickListener(TimerIncrementOrCreateAccountClickListener(this, 0))
        binding.imgMains.setOnClickListener(TradeTimerDecrementListener(this))
        binding.icBack.setOnClickListener { backPressedFromInner(this) }
        binding.profile.setOnClickListener { showNotifyDialog(this) }
        // With no extras the model is left unset. A profitability above 0 gets a "+" prefix, and
        // zero or negative values print without one.
        if (intent.extras != null) {
            val stockDetails: String? = intent.getStringExtra("stockData")
            tutsMydataModel = Gson().fromJson(stockDetails, MyAssetModel::class.java)
            binding.txtValue.text = "\$" + tutsMydataModel.price
            binding.txtStockName.text = tutsMydataModel.stockName
            if (tutsMydataModel.profitability > 0) {
                binding.txtProfitability.text = ("(+" + tutsMydataModel.profitability + "%)")
            } else {
                binding.txtProfitability.text = ("(" + tutsMydataModel.profitability + "%)")
            }
        }
        binding.imgInfo.setOnClickListener { hideViews(this@OptionTradingActivity) }
        // The !! throws if the parsed model has no price.
        simulator = Simulator(tutsMydataModel.price!!.toDouble())
        // Pre-fill the chart with 91 simulated ticks, 4 seconds apart
        for (i in 0..90) {
            // Uses the same up-to-20 random step as addPricePoint, but with the six-argument
            // DataPoint form, which has no base or gain flags.
            val n = (Random.nextDouble() - 0.5) * 2 * 20.0
            simulator.price += n
            lastTickTime += 4000
            dataPoints.add(DataPoint(simulator.price, simulator.price, simulator.price, simulator.price, simulator.price.toFloat(), lastTickTime))
        }
        binding.klvKline.setData(dataPoints)
        binding.klvKline.setBuyDataList(dataPoints)
        // The receiver registered here is unregistered in onDestroy; the two calls must stay
        // paired.
        appInternetHolder = AppInternetHolder(OptionTradingToggleListener(this))
        registerReceiver(appInternetHolder, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        // Prefers the application context for the review manager and falls back to the activity.
        val context: Context = applicationContext ?: this
        reviewManager = ReviewManagerFactory.create(context)

        editor = sharedPreferences.edit()

        // Missing keys default to 0, so a fresh install starts with zero counts and a zero
        // balance.
        totalPredictions = sharedPreferences.getInt("totPrediction", 0)
        properPredictions = sharedPreferences.getInt("properPrediction", 0)
        balance = sharedPreferences.getFloat("user_balance", 0f)
        // Handler() binds to the looper of the current thread, which is the main thread in
        // onCreate. The posted poller therefore runs after onCreate returns.
        handler = Handler()
        numberGeneratorRunnable = OptionTradingPoller(this)
        handler.post(numberGeneratorRunnable)

        val buttons = arrayOf<View>(
            binding.llDown,
            binding.llUp
        )

        // Gives both direction buttons a press animation that scales them to 0.8 over 50 ms down
        // and 50 ms up.
        val buttonHelpers = ArrayList<PressScaleAnimation>(buttons.size)
        for (button in buttons) {
            val buttonHelper = PressScaleAnimation(button)
            buttonHelper.attachTouchAnimation()
            buttonHelper.attachTouchAnimation()
            buttonHelpers.add(buttonHelper)
        }

        for (helper in buttonHelpers) {
            helper.scale = 0.8f
        }

        for (helper in buttonHelpers) {
            helper.pushDuration = 50L
        }

        for (helper in buttonHelpers) {
            helper.releaseDuration = 50L
        }

        val directionClickListener = TradeDirectionClickListener(this)

        // The helper holds its view through a reference that may be cleared, so the click listener
        // is set only when the view is still present.
        for (helper in buttonHelpers) {
            if (helper.viewRef.get() != null) {
                helper.viewRef.get()!!.setOnClickListener(directionClickListener)
            }
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Sends the back icon to superOnBackPressed, which calls the parent class's onBackPressed
     * directly.
     */
    private fun backPressedFromInner(optionTradingActivity: OptionTradingActivity) {
        optionTradingActivity.superOnBackPressed()
    }

    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * Shows the interstitial, paced by the interval in adsPref. If no ad is loaded, the callback
     * places the prediction at once.
     */
    fun showInterstitialAd() {
        adNetwork!!.showInterstitialAdNetwork(Constant.INTERSTITIAL_POST_LIST, adsPref!!.dashboardInterstitialAdsInterval, object : AdsNotLoaded {
            override fun adsNotLoaded() {
                placePrediction()
            }
        })
    }

    /**
     * Stops pending poller runs and the timer, and clears running so no further tick updates the
     * labels. It then unregisters the receiver and frees the player.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(numberGeneratorRunnable)
        timer?.cancel()
        running = false
        unregisterReceiver(appInternetHolder)
        if (player != null) {
            player?.release()
        }
        player = null
    }

    fun saveTotPrediction() {
        editor.putInt("totPrediction", totalPredictions)
        editor.apply()
    }

    companion object {

        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun hideViews(activity: OptionTradingActivity) {
            activity.binding.llUpDisable.visibility = View.GONE
            activity.binding.llDownDisable.visibility = View.GONE
        }

        @JvmStatic
        fun updateTimerText(activity: OptionTradingActivity) {
            if (activity.intervalMillis == 15000L) {
                activity.binding.txtTime.text = "00:15 Sec."
            } else if (activity.intervalMillis == 30000L) {
                activity.binding.txtTime.text = "00:30 Sec."
            } else if (activity.intervalMillis == 45000L) {
                activity.binding.txtTime.text = "00:45 Sec."
            } else if (activity.intervalMillis == 60000L) {
                activity.binding.txtTime.text = "01:00 Min."
            }
        }

        @JvmStatic
        fun saveProperPrediction(activity: OptionTradingActivity) {
            activity.editor.putInt("properPrediction", activity.properPredictions)
            activity.editor.apply()
        }

        @JvmStatic
        fun showNotifyDialog(activity: OptionTradingActivity) {
            val builder = AlertDialog.Builder(activity)
            val inflater = LayoutInflater.from(activity)
            val dialogView: View = inflater.inflate(R.layout.dailog_notify, null)
            builder.setView(dialogView)
            val btn_good = dialogView.findViewById<TextView>(R.id.btn_retry)
            val txt_info = dialogView.findViewById<TextView>(R.id.txt_info)
            txt_info.text = activity.decodeBase64("SGV5IGR1ZGUsIHlvdSBqdXN0IGdvdCB5b3VyIGVhc3kgcmV3YXJkLCBmZWVsIHByb3VkPyDwn5iKIHRoZW4gcGxlYXNlIGdpdmUgdXMgNSBzdGFyIHJhdGluZywgd2Ugd2lsbCBnaXZlIHlvdSBtb3JlIPCfkrUgbGlrZSB0aGlzLg==".toByteArray(Charsets.UTF_8))
            btn_good.setOnClickListener(ReviewRequestListener(activity))

            activity.dialogInfo = builder.create()
            val dialogWindow: Window? = activity.dialogInfo.window
            // A dialog's window is nullable in the API, so the transparent background is applied
            // only when a window exists.
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawableResource(R.color.colorTransparent)
            }
            activity.dialogInfo.show()
        }
    }
}
