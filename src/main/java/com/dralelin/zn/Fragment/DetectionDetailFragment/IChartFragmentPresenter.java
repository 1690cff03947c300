/*
 * Declares what a trend-chart screen's handler must offer: receiving a TrendChartEvent result,
 * loading data for a sign value, and handling clicks and radio-group changes.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.view.View;
import android.widget.RadioGroup;

import com.dralelin.zn.Event.TrendChartEvent;

public interface IChartFragmentPresenter {

    void setResult(TrendChartEvent event);

    void loadData(int sign);

    void click(View v);

    /**
     * Same parameters as RadioGroup.OnCheckedChangeListener, but this interface does not extend
     * it, so an implementer still has to be wired to a group.
     */
    void onCheckedChanged(RadioGroup group, int checkedId);

}
