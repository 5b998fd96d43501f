// Stand-in for MPAndroidChart's LineData: the data sets with their x and y bounds.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    /** y max, y min, x max, x min, left-axis y max and min, right-axis y max and min. */
    public float a, b, c, d, e, f, g, h;
    /** Data sets. */
    public final List<LineDataSet> i = new ArrayList<>();

    public LineData(LineDataSet... sets) {
        for (LineDataSet set : sets) {
            i.add(set);
        }
        a();
    }

    /** Data set at the index. */
    public LineDataSet b(int index) {
        return i.get(index);
    }

    /** Recomputes the bounds from the entries. */
    public void a() {
        a = e = g = -Float.MAX_VALUE;
        b = f = h = Float.MAX_VALUE;
        c = -Float.MAX_VALUE;
        d = Float.MAX_VALUE;
        for (LineDataSet set : i) {
            boolean left = set.U() == YAxis.AxisDependency.LEFT;
            for (Entry entry : set.entries) {
                a = Math.max(a, entry.c);
                b = Math.min(b, entry.c);
                c = Math.max(c, entry.e);
                d = Math.min(d, entry.e);
                if (left) {
                    e = Math.max(e, entry.c);
                    f = Math.min(f, entry.c);
                } else {
                    g = Math.max(g, entry.c);
                    h = Math.min(h, entry.c);
                }
            }
        }
    }
}
