/*
 * Gives a detail screen's handler the sign type and name, the DetailActivity host, and its
 * widgets: two name and two value labels, time and result labels, two value tips, the scroll view,
 * the image and score layouts, and the second value row.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dralelin.zn.Activity.DetectionActivity.DetailActivity;
import com.dralelin.zn.View.PaintCircleLayout;

public interface IDetailMode1FragmentView {
    int getSignType();

    String getSignName();

    DetailActivity getContext();

    TextView getNameTv();

    TextView getNameTv2();

    TextView getTimeTv();

    TextView getValueTv();

    TextView getValueTv2();

    TextView getResultMsg();


    LinearLayout getImageViewLayout();

    ScrollView getContentdata();

    PaintCircleLayout getLayScore();

    TextView getDetectionValueTip2();

    TextView getDetectionValueTip();


    /**
     * Holds the second name and value, so code can show or hide that row.
     */
    RelativeLayout getLayoutValue2();
}
