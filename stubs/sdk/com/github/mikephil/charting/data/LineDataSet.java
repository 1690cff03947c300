// Stand-in for MPAndroidChart's LineDataSet (not served in the 2.0.x API): a line's entries with its width and circle style.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    private float lineWidth = 1f;
    private float circleSize = 4f;
    private int circleColor = 0xFF8CEAFF;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private int highLightColor = 0xFFFFBB73;
    private boolean drawFilled;
    private int fillColor = 0xFF8CEAFF;
    private int fillAlpha = 85;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    /**
     * The width is kept as given, while MPAndroidChart's setLineWidth limits it to 0.2 to 10 dp
     * and converts it to pixels.
     */
    public void setLineWidth(float w) { lineWidth = w; }
    public float getLineWidth() { return lineWidth; }
    public void setCircleSize(float s) { circleSize = s; }
    public float getCircleSize() { return circleSize; }
    public void setCircleColor(int c) { circleColor = c; }
    public int getCircleColor() { return circleColor; }
    public void setDrawCircles(boolean b) { drawCircles = b; }
    public boolean isDrawCirclesEnabled() { return drawCircles; }
    public void setDrawCircleHole(boolean b) { drawCircleHole = b; }
    public void setHighLightColor(int c) { highLightColor = c; }
    public int getHighLightColor() { return highLightColor; }
    public void setDrawFilled(boolean b) { drawFilled = b; }
    public void setFillColor(int c) { fillColor = c; }
    public int getFillColor() { return fillColor; }
    public void setFillAlpha(int a) { fillAlpha = a; }
}
