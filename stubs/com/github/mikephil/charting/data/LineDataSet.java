// Stand-in for MPAndroidChart's LineDataSet: holds the entries and the line settings the app writes.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    public final List<Entry> entries;
    /** Line colours; the line is drawn in the first. */
    public List<Integer> mColors = new ArrayList<>();
    private boolean drawFilled;
    /** Line width in pixels. */
    private float lineWidth = 1f;
    // This stand-in draws no values and no circles.
    private boolean drawValues = true;
    private boolean drawCircles = true;
    private int fillColor;
    /** Line mode. */
    public int C;

    public LineDataSet(List<Entry> entries) {
        this.entries = entries;
    }

    /** Makes the colour the data set's only colour. */
    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    /** Fill below the line. */
    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    /** Width in dp, from 0.2 to 10. */
    public void setLineWidth(float width) {
        this.lineWidth = Utils.convertDpToPixel(Math.max(0.2f, Math.min(10f, width)));
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public boolean addEntry(Entry entry) {
        return entries.add(entry);
    }

    public YAxis.AxisDependency getAxisDependency() {
        return YAxis.AxisDependency.LEFT;
    }
}
