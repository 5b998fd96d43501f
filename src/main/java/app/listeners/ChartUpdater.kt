/*
 * Runs one tick of a simulated price feed. It random-walks activity.simulator.value, adds the
 * result as a point to the chart's first data set and widens the stored data bounds. It then
 * refreshes and scrolls the chart and shows the price. Each run reposts itself on activity.handler
 * after 2000 ms, so it must be posted once to start, and a second post would double the rate.
 */
package app.listeners

import android.util.Log
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.jobs.MoveViewJob
import com.learn.stocktradinginfo.screen.AssetDetailsActivity
import java.util.Locale
import kotlin.random.Random

class ChartUpdater(private val activity: AssetDetailsActivity) : Runnable {

    override fun run() {
        val axis = YAxis.AxisDependency.LEFT

        val random = Random.Default
        val delta = random.nextInt(-60, 60).toDouble()
        var now = random.nextFloat()

        // Random walk of the simulated price: at most 20 up or down per tick
        val price = (activity.simulator.value + ((random.nextDouble() - 0.5) * 2 * 20)).also { activity.simulator.value = it }
        now = price.toFloat()

        val binding = activity.binding

        // Updating the LineChart
        val data = binding.lineChart.data
        if (data != null) {
            val set0 = data.getDataSetByIndex(0) as LineDataSet
            set0.C = 1
            // The x value is the entry count before adding, so points sit at x = 0, 1, 2 and so
            // on.
            val time = set0.getEntryCount().toFloat()
            val entry = Entry(time, now)

            // Adding new data point to the first data set and widening the data bounds
            if (data.mDataSets.size > 0) {
                val set = data.mDataSets[0]
                // Bounds are widened only when addEntry accepts the entry.
                if (set.addEntry(entry)) {
                    val dependency = set.getAxisDependency()
                    if (data.mYMax < entry.y) data.mYMax = entry.y
                    if (data.mYMin > entry.y) data.mYMin = entry.y
                    if (data.mXMax < entry.x) data.mXMax = entry.x
                    if (data.mXMin > entry.x) data.mXMin = entry.x
                    if (dependency == axis) {
                        if (data.mLeftAxisMax < entry.y) data.mLeftAxisMax = entry.y
                        if (data.mLeftAxisMin > entry.y) data.mLeftAxisMin = entry.y
                    } else {
                        if (data.mRightAxisMax < entry.y) data.mRightAxisMax = entry.y
                        if (data.mRightAxisMin > entry.y) data.mRightAxisMin = entry.y
                    }
                }
            } else {
                Log.e("addEntry", "Cannot add Entry because dataSetIndex too high or too low.")
            }

            // Refresh chart
            data.notifyDataChanged()
            binding.lineChart.notifyDataSetChanged()
            // Since x steps by 1, at most 30 recent points fit on screen.
            binding.lineChart.setVisibleXRangeMaximum(30f)

            // Scroll to the new point now, or once the chart has been measured
            val chart = binding.lineChart
            val viewPort = chart.mViewPortHandler
            val transformer = chart.getTransformer(axis)
            // A pooled MoveViewJob is filled in by hand so the viewport moves to x = time.
            val job = MoveViewJob.pool.get() as MoveViewJob
            job.mViewPortHandler = viewPort
            job.xValue = time
            job.yValue = 0f
            job.mTrans = transformer
            job.view = chart
            if (chart.mViewPortHandler.mChartHeight > 0f && chart.mViewPortHandler.mChartWidth > 0f) {
                chart.post(job)
            } else {
                chart.mJobs.add(job)
            }
        }

        // Updating price text
        if (activity.isActive) {
            // Locale.US fixes the separators, so 1234.5 shows as $1,234.50.
            binding.txtValue.text = "$" + String.format(Locale.US, "%,.2f", price)
        } else {
            binding.txtValue.text = "Loading..."
        }

        // Posting the next update
        activity.handler.postDelayed(this, 2000)
    }
}
