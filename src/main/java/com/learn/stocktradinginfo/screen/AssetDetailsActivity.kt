/*
 * Shows one asset's detail screen from a JSON extra. onCreate decodes the extra into MyAssetModel,
 * fills the text and image views, and draws a 21-point random walk that starts from the asset's
 * price. It also fills the buy/hold/sell shares and the high/low values with random numbers. The
 * walk's current value lives in simulator, a Handler posts a ChartUpdater built on the activity,
 * and a connectivity receiver reports to AssetDetailsToggleListener.
 */
package com.learn.stocktradinginfo.screen

import android.animation.ObjectAnimator
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.Gson
import com.learn.stocktradinginfo.R
import com.learn.stocktradinginfo.adsCommon.AdNetwork
import com.learn.stocktradinginfo.adsCommon.Constant
import com.learn.stocktradinginfo.models.MyAssetModel
import com.learn.stocktradinginfo.networkHolder.AppInternetHolder

import databinding.ActivityAssetDetailsBinding

import app.listeners.AssetDetailsClickListener
import app.listeners.AssetDetailsToggleListener
import app.listeners.AssetDetailsTradeClickListener
import app.listeners.ChartUpdater
import app.listeners.LoadingActivity

import app.range.IntRange

import random.RandomGenerator

import java.util.Locale

class AssetDetailsActivity : LoadingActivity() {
    lateinit var binding: ActivityAssetDetailsBinding
    lateinit var stockDetails: String
    lateinit var tutsMydataModel: MyAssetModel
    lateinit var handler: Handler
    var isActive = true
    lateinit var appInternetHolder: AppInternetHolder
    lateinit var simulator: SimulatorState

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityAssetDetailsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AdNetwork(this).loadBannerAdNetwork(Constant.BANNER_HOME)
        binding.toolbar.backButton.setOnClickListener(AssetDetailsClickListener(this))
        binding.toolbar.titleText.text = "Stock Details"
        // Everything below needs tutsMydataModel. If the activity starts without extras it stays
        // unset, and the first read when simulator is created throws.
        intent.extras?.let { bundle ->
            stockDetails = "${intent.getStringExtra("stockData")}"
            tutsMydataModel = Gson().fromJson(stockDetails, MyAssetModel::class.java)
            binding.txtValue.text = '$'.toString() + tutsMydataModel.price.toString()
            binding.txtCompany.text = tutsMydataModel.companyName
            binding.txtStockName.text = tutsMydataModel.stockName
            val requestManager = Glide.with(this)
            requestManager.asDrawable()
                .load(tutsMydataModel.stockImg)
                .into(binding.imgStockImg)
        }

        // price!! also throws if the decoded model has no price.
        simulator = SimulatorState(tutsMydataModel.price!!.toDouble())
        binding.lineChart.apply {
            description.isEnabled = false // Disable description
            setTouchEnabled(false) // Disable touch gestures
            setPinchZoom(false) // Disable pinch zoom
            setDrawGridBackground(false) // Disable grid background
            legend.isEnabled = false // Disable legend
            xAxis.setDrawGridLines(false)
            axisLeft.setDrawGridLines(false)
            axisRight.setDrawGridLines(false)
            val paddingInPixels = resources.getDimensionPixelSize(R.dimen.chart_bottom_padding)
            setPadding(0, 0, paddingInPixels, paddingInPixels)
        }

        binding.lineChart.axisRight.apply {
            isEnabled = true
            setDrawLabels(true)
            setDrawGridLines(false)
            B = 1
            i = 0
        }


        binding.lineChart.axisLeft.apply {
            isEnabled = false
        }

        // XAxis configuration
        binding.lineChart.xAxis.apply {
            isEnabled = true
            setDrawLabels(true)
            setDrawGridLines(false)
            y = 2
            i = 0
            e = 0
        }

        // Random walk around the current price
        val chartData = mutableListOf<Entry>()
        // simulator.value is changed in place, so each point is the previous one plus a step, and
        // after the loop simulator.value equals the 21st point. If nextDouble is in [0,1), each
        // step is in [-20, 20); for example, 0.75 gives +10.
        repeat(21) { index ->
            val random = RandomGenerator.Default.nextDouble()
            val change = (random - 0.5) * 2 * 20.0
            simulator.value += change
            chartData.add(Entry(index.toFloat(), simulator.value.toFloat()))
        }
        val lineDataSet = LineDataSet(chartData)

        val fillColor = Color.argb(100, 48, 107, 63)

        lineDataSet.apply {
            setColor(0)
            setDrawFilled(true)
            setColor(fillColor)
            lineWidth = 2f
            setDrawValues(false)
            setDrawCircles(false)
            setFillColor(ContextCompat.getColor(this@AssetDetailsActivity, R.color.white))
            setDrawValues(false)
        }



        val lineData = LineData(lineDataSet)
        binding.lineChart.data = lineData


        val chartAnimator = binding.lineChart.animator
        // Animates the chart's phaseX from 0 to 1 over 1000 ms so the line draws from left to
        // right. Adding the chart animator's own listener is what makes the chart redraw on each
        // frame.
        val animator = ObjectAnimator.ofFloat(chartAnimator, "phaseX", 0.0f, 1.0f)
        animator.interpolator = Easing.Linear
        animator.duration = 1000
        animator.addUpdateListener(chartAnimator.mListener)
        animator.start()
        binding.lineChart.invalidate()


        appInternetHolder = AppInternetHolder(AssetDetailsToggleListener(this))
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // Unregistered in onDestroy. Unregistering a receiver that was never registered throws, so
        // the two calls must stay paired.
        registerReceiver(appInternetHolder, filter)


        // The no-argument Handler binds to the calling thread's Looper, here the main thread, so
        // ChartUpdater runs on the UI thread.
        handler = Handler()
        handler.post(ChartUpdater(this))
        // Always adds a plus sign; for example, a profitability of 2.5 shows "(+2.5%)".
        binding.txtProfitability.text = buildString {
            append("(+")
            append(tutsMydataModel.profitability)
            append("%)")
        }
        binding.tradingnow.setOnClickListener(
            AssetDetailsTradeClickListener(this)
        )

        binding.txtChange.text = RandomGenerator.Default.nextDigitsLong().toString()
        val random = RandomGenerator.Default
        // The three shares always sum to 100 because hold is drawn from what buy leaves: buy 30
        // leaves 70, hold 50 then gives sell 20. IntRange here is the app.range type, which the
        // extension at the end of the file turns into nextIntRange(first, last + 1).
        val buyPercentage = random.nextInt(IntRange(0, 100))
        val remainingAfterBuy = 100 - buyPercentage
        val holdPercentage = random.nextInt(IntRange(0, remainingAfterBuy))
        val sellPercentage = 100 - buyPercentage - holdPercentage
        binding.txtBuy.text = "$buyPercentage%"
        binding.pBuy.progress = buyPercentage
        binding.txtHold.text = "$holdPercentage%"
        binding.pHold.progress = holdPercentage
        binding.txtSell.text = "$sellPercentage%"
        binding.pSell.progress = sellPercentage
        // High is the price plus an integer from nextIntRange(50, 100), and nextFloat adds cents
        // on top. Locale.US with "%,.2f" gives comma grouping and a dot decimal, so 1234.5 shows
        // as "1,234.50". Low follows the same steps with a subtraction.
        val high = tutsMydataModel.price!!.plus(random.nextIntRange(50, 100))
        binding.txtHigh.text = "\$" + String.format(Locale.US, "%,.2f", random.nextFloat() + high.toFloat())
        val low = tutsMydataModel.price!!.minus(random.nextIntRange(50, 100))
        binding.txtLow.text = "\$" + String.format(Locale.US, "%,.2f", random.nextFloat() + low.toFloat())


    }

    override fun onDestroy() {
        super.onDestroy()
        // The chart updates stop and the receiver registered in onCreate is unregistered.
        handler.removeCallbacksAndMessages(null)
        unregisterReceiver(appInternetHolder)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun AssetDetailsActivity.invokeBackPressed() {
            this@invokeBackPressed.onBackPressed()
        }
    }

    /**
     * Mutable holder for the walk's current price, created in each onCreate and seeded with the
     * model's price.
     */
    class SimulatorState(var value: Double)
}

// A random Int in the closed range, drawn through RandomGenerator (kotlin.random's Random.nextInt(IntRange)).
private fun RandomGenerator.nextInt(range: IntRange): Int = nextIntRange(range.first, range.last + 1)
