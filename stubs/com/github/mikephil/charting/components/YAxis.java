// Stand-in for MPAndroidChart's YAxis and its AxisDependency.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** Label position. */
    public int B;

    public enum AxisDependency { LEFT, RIGHT }
}
