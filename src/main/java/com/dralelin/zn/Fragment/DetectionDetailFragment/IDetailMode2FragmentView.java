/*
 * Gives a step-count detail screen's handler the sign type and name, the DetailActivity host, time
 * and result labels, the image and content layouts, four value labels, and labels for the target
 * and the finish rate.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelin.zn.Activity.DetectionActivity.DetailActivity;

public interface IDetailMode2FragmentView {
    int getSignType();

    String getSignName();

    DetailActivity getContext();

    TextView getTimeTv();

    TextView getResultMsg();

    LinearLayout getImageViewLayout();

    LinearLayout getContentdata();

    /**
     * The four value labels are numbered, not named, so their order is the only way to tell them
     * apart.
     */
    TextView getValueTv1();

    TextView getValueTv2();

    TextView getValueTv3();

    TextView getValueTv4();

    TextView getTargetTv();

    TextView getFinishRateTv();

}
