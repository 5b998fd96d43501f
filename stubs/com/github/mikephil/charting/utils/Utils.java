// Stand-in for MPAndroidChart's Utils: dp to pixels.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public class Utils {
    /** dp to pixels. */
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
