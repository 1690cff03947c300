// Stand-in for MPAndroidChart's XAxis (not served in the 2.0.x API): keeps the label style and grid switch the chart draws with.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    float textSize = 10f;
    int textColor = 0xFF808080;
    boolean drawGridLines = true;
    XAxisPosition position = XAxisPosition.TOP;

    public void setTextSize(float size) { textSize = size; }
    public void setTextColor(int color) { textColor = color; }
    public void setDrawGridLines(boolean draw) { drawGridLines = draw; }
    public void setDrawAxisLine(boolean draw) { }
    public void setSpaceBetweenLabels(int space) { }
    public void setPosition(XAxisPosition pos) { position = pos; }

    public float getTextSize() { return textSize; }
    public int getTextColor() { return textColor; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
}
