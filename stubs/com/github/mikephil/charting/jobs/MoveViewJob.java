// Stand-in for MPAndroidChart's MoveViewJob: moves the chart's left edge to an x value.
package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MoveViewJob implements Runnable {
    /** Hands out jobs (the library recycles them; this stand-in makes a new one each time). */
    public static final Pool pool = new Pool();

    public ViewPortHandler mViewPortHandler;
    public float xValue;
    public float yValue;
    public Transformer mTrans;
    /** The chart. */
    public View view;

    @Override
    public void run() {
        if (view instanceof LineChart) {
            ((LineChart) view).moveLeftTo(xValue);
        }
    }

    public static final class Pool {
        public Object get() {
            return new MoveViewJob();
        }
    }
}
