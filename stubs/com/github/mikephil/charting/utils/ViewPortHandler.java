// Stand-in for MPAndroidChart's ViewPortHandler: the chart's size.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    /** Chart width. */
    public float c;
    /** Chart height. */
    public float d;
}
