// Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components): only the enabled flag the app sets.
package com.github.mikephil.charting.components;

public class ComponentBase {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
