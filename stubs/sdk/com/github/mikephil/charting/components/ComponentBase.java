// Stand-in for MPAndroidChart's ComponentBase (not served in the 2.0.x API): the on/off switch shared by axes and legend.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
