// Stand-in for MPAndroidChart's Entry: one point of a data set.
package com.github.mikephil.charting.data;

public class Entry {
    /** x value. */
    public float e;
    /** y value. */
    public float c;

    public Entry(float x, float y) {
        this.e = x;
        this.c = y;
    }
}
