// Stand-in for MPAndroidChart's ValueFormatter (not served in the 2.0.x API): turns a value into its label.
package com.github.mikephil.charting.utils;

public interface ValueFormatter {
    String getFormattedValue(float value);
}
