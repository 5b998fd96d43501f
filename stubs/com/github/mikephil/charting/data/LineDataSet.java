// Stand-in for MPAndroidChart's LineDataSet: holds the entries and the line settings the app writes.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    public final List<Entry> entries;
    /** Line colours; the line is drawn in the first. */
    public List<Integer> a = new ArrayList<>();
    /** Fill below the line. */
    public boolean B;
    /** Line width in pixels. */
    public float A = 1f;
    /** Draw values (this stand-in draws none). */
    public boolean j = true;
    /** Draw circles (this stand-in draws none). */
    public boolean J = true;
    /** Fill colour. */
    public int y;
    /** Line mode. */
    public int C;

    public LineDataSet(List<Entry> entries) {
        this.entries = entries;
    }

    /** Entry count. */
    public int V() {
        return entries.size();
    }

    /** Adds an entry. */
    public boolean g(Entry entry) {
        return entries.add(entry);
    }

    /** Axis dependency. */
    public YAxis.AxisDependency U() {
        return YAxis.AxisDependency.LEFT;
    }
}
