// Stand-in for MPAndroidChart's AxisBase: the axis settings the app writes (this stand-in draws no axes).
package com.github.mikephil.charting.components;

public class AxisBase extends ComponentBase {
    /** Draw grid lines. */
    public boolean o = true;
    /** Draw labels. */
    public boolean q = true;
    public int i;
    public int e;
}
