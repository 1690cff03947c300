/*
 * Binds the detail fragment's widgets from a layout source and clears them again. inject looks up
 * each of the twelve ids through the finder and casts the result to the field's widget type, and
 * reset sets the same twelve fields back to null. The fragment and its presenter read these
 * fields, so inject has to run before anything uses them.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;
import com.dralelin.zn.View.PaintCircleLayout;

public class DetailMode1Frament$$ViewInjector {
    /**
     * Every lookup is required: a missing id makes findRequiredView fail, and the quoted field
     * name is used in its message. A view of the wrong class fails at the cast instead.
     */
    public static void inject(ButterKnife.Finder finder, final DetailMode1Frament target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.detection_date, "field 'mDetectionTime'");
        target.mDetectionTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.data_name, "field 'mDetectionName'");
        target.mDetectionName = (TextView) view;
        view = finder.findRequiredView(source, R.id.data_value, "field 'mDetectionValue'");
        target.mDetectionValue = (TextView) view;
        view = finder.findRequiredView(source, R.id.data_value_tip, "field 'mDetectionValueTip'");
        target.mDetectionValueTip = (TextView) view;
        view = finder.findRequiredView(source, R.id.data_name2, "field 'mDetectionName2'");
        target.mDetectionName2 = (TextView) view;
        view = finder.findRequiredView(source, R.id.data_value2, "field 'mDetectionValue2'");
        target.mDetectionValue2 = (TextView) view;
        view = finder.findRequiredView(source, R.id.data_value_tip2, "field 'mDetectionValueTip2'");
        target.mDetectionValueTip2 = (TextView) view;
        view = finder.findRequiredView(source, R.id.score_layout, "field 'mLayScore'");
        target.mLayScore = (PaintCircleLayout) view;
        view = finder.findRequiredView(source, R.id.layout_Image, "field 'mImageViewLayout'");
        target.mImageViewLayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.layout_value2, "field 'mLayoutValue2'");
        target.mLayoutValue2 = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.res_msg, "field 'mResultMsg'");
        target.mResultMsg = (TextView) view;
        view = finder.findRequiredView(source, R.id.content_data, "field 'mContentdata'");
        target.mContentdata = (ScrollView) view;
    }

    /**
     * Nulls exactly the fields inject set, so the fragment holds no widget references afterwards
     * and nothing may use them until inject runs again.
     */
    public static void reset(DetailMode1Frament target) {
        target.mDetectionTime = null;
        target.mDetectionName = null;
        target.mDetectionValue = null;
        target.mDetectionValueTip = null;
        target.mDetectionName2 = null;
        target.mDetectionValue2 = null;
        target.mDetectionValueTip2 = null;
        target.mLayScore = null;
        target.mImageViewLayout = null;
        target.mLayoutValue2 = null;
        target.mResultMsg = null;
        target.mContentdata = null;
    }
}
