// Stand-in for MPAndroidChart's YAxis (not served in the 2.0.x API): keeps the value range and grid switch the chart draws with.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private boolean drawGridLines = true;
    private float max = Float.NaN;
    private float min = Float.NaN;
    private boolean startAtZero = true;

    public void setDrawGridLines(boolean draw) { drawGridLines = draw; }
    public void setAxisMaxValue(float v) { max = v; }
    public void setAxisMinValue(float v) { min = v; }
    public void setStartAtZero(boolean b) { startAtZero = b; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public float getAxisMaxValue() { return max; }
    public float getAxisMinValue() { return min; }
    public boolean isStartAtZeroEnabled() { return startAtZero; }
}
