// Stand-in for MPAndroidChart's LineData: the data sets with their x and y bounds.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    public float mYMax, mYMin, mXMax, mXMin, mLeftAxisMax, mLeftAxisMin, mRightAxisMax, mRightAxisMin;
    public final List<LineDataSet> mDataSets = new ArrayList<>();

    public LineData(LineDataSet... sets) {
        for (LineDataSet set : sets) {
            mDataSets.add(set);
        }
        notifyDataChanged();
    }

    public LineDataSet getDataSetByIndex(int index) {
        // An index outside the list throws IndexOutOfBoundsException in this stub, unlike
        // MPAndroidChart, which returns null.
        return mDataSets.get(index);
    }

    /** Recomputes the bounds from the entries. */
    public void notifyDataChanged() {
        mYMax = mLeftAxisMax = mRightAxisMax = -Float.MAX_VALUE;
        mYMin = mLeftAxisMin = mRightAxisMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) {
            boolean left = set.getAxisDependency() == YAxis.AxisDependency.LEFT;
            for (Entry entry : set.entries) {
                mYMax = Math.max(mYMax, entry.y);
                mYMin = Math.min(mYMin, entry.y);
                mXMax = Math.max(mXMax, entry.x);
                mXMin = Math.min(mXMin, entry.x);
                if (left) {
                    mLeftAxisMax = Math.max(mLeftAxisMax, entry.y);
                    mLeftAxisMin = Math.min(mLeftAxisMin, entry.y);
                } else {
                    mRightAxisMax = Math.max(mRightAxisMax, entry.y);
                    mRightAxisMin = Math.min(mRightAxisMin, entry.y);
                }
            }
        }
    }
}
