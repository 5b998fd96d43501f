// Stand-in for MPAndroidChart's Easing: the linear easing the app uses.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public static final TimeInterpolator Linear = input -> input;
}
