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
            val set0 = data.b(0) as LineDataSet
            set0.C = 1
            val time = set0.V().toFloat()
            val entry = Entry(time, now)

            // Adding new data point to the first data set and widening the data bounds
            if (data.i.size > 0) {
                val set = data.i[0]
                if (set.g(entry)) {
                    val dependency = set.U()
                    if (data.a < entry.c) data.a = entry.c
                    if (data.b > entry.c) data.b = entry.c
                    if (data.c < entry.e) data.c = entry.e
                    if (data.d > entry.e) data.d = entry.e
                    if (dependency == axis) {
                        if (data.e < entry.c) data.e = entry.c
                        if (data.f > entry.c) data.f = entry.c
                    } else {
                        if (data.g < entry.c) data.g = entry.c
                        if (data.h > entry.c) data.h = entry.c
                    }
                }
            } else {
                Log.e("addEntry", "Cannot add Entry because dataSetIndex too high or too low.")
            }

            // Refresh chart
            data.a()
            binding.lineChart.g()
            // At most 30 x units stay visible, so the chart scrolls as points are added.
            binding.lineChart.setVisibleXRangeMaximum(30f)

            // Scroll to the new point now, or once the chart has been measured
            val chart = binding.lineChart
            val viewPort = chart.t
            val transformer = chart.a(axis)
            val job = MoveViewJob.j.b() as MoveViewJob
            job.e = viewPort
            job.f = time
            job.g = 0f
            job.h = transformer
            job.i = chart
            // Before the chart is measured, its sizes are 0, so the scroll is queued to run later
            // instead of being posted.
            if (chart.t.d > 0f && chart.t.c > 0f) {
                chart.post(job)
            } else {
                chart.D.add(job)
            }
        }

        // Updating price text
        if (activity.isActive) {
            // Locale.US keeps the comma grouping and the dot decimal on every device. For example,
            // 1234.5 shows as "$1,234.50".
            binding.txtValue.text = "$" + String.format(Locale.US, "%,.2f", price)
        } else {
            binding.txtValue.text = "Loading..."
        }

        // Posting the next update
        activity.handler.postDelayed(this, 2000)
    }
}
