// Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components): only the enabled flag the app sets.
package com.github.mikephil.charting.components;

public class ComponentBase {
    /** Enabled. */
    public boolean a = true;
}
