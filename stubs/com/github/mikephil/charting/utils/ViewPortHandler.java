// Stand-in for MPAndroidChart's ViewPortHandler: the chart's size.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    public float mChartWidth;
    public float mChartHeight;
}
