/*
 * Gives code that holds a chart screen its sign type, its HistoryActivity host and its widgets:
 * start and end time labels, score tip and message labels, the trend view, left and right image
 * buttons, two trend radio buttons, the layouts, the graduation view and the score layout.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelin.zn.Activity.DetectionActivity.HistoryActivity;
import com.dralelin.zn.View.GraduationView;
import com.dralelin.zn.View.PaintCircleLayout;
import com.dralelin.zn.View.TrendView;

public interface IChartFragmentView {
    int getSignType();

    /**
     * The return type is HistoryActivity rather than a plain Context, so an implementer must be
     * able to supply that activity.
     */
    HistoryActivity getContext();

    TextView getTvStartTime();

    TextView getScoreTip();

    TextView getTvEndTime();

    TextView getMsgTv();

    TrendView getTrendView();

    ImageButton getBtnLeft();

    ImageButton getBtnRight();

    RadioButton getBtnTrend1();

    RadioButton getBtnTrend2();

    RelativeLayout getLayoutBloodPressure();

    RelativeLayout getLayoutContentData();

    LinearLayout getLay_trendtip();

    LinearLayout getImageViewLayout();

    GraduationView getGraduationView();

    PaintCircleLayout getLayScore();
}
