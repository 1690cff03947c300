// Stand-in for MPAndroidChart's Legend (not served in the 2.0.x API): keeps whether and where the data set labels show.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendPosition {
        BELOW_CHART_LEFT
    }

    public enum LegendForm {
        SQUARE, LINE
    }

    private LegendPosition position = LegendPosition.BELOW_CHART_LEFT;
    private LegendForm form = LegendForm.SQUARE;

    public void setPosition(LegendPosition pos) { position = pos; }
    public void setForm(LegendForm f) { form = f; }
}
