// Stand-in for MPAndroidChart's PieDataSet (not served in the 2.0.x API): the slices' entries and colours.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<Entry> {
    private float sliceSpace;

    public PieDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setSliceSpace(float degrees) { sliceSpace = degrees; }
    public float getSliceSpace() { return sliceSpace; }
    public void setSelectionShift(float shift) { }
}
