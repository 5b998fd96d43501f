// Stand-in for MPAndroidChart's MoveViewJob: moves the chart's left edge to an x value.
package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MoveViewJob implements Runnable {
    /** Hands out jobs (the library recycles them; this stand-in makes a new one each time). */
    public static final Pool j = new Pool();

    public ViewPortHandler e;
    /** x value. */
    public float f;
    /** y value. */
    public float g;
    public Transformer h;
    /** The chart. */
    public View i;

    @Override
    public void run() {
        if (i instanceof LineChart) {
            ((LineChart) i).moveLeftTo(f);
        }
    }

    public static final class Pool {
        public Object b() {
            return new MoveViewJob();
        }
    }
}
