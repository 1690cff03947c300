/*
 * Binds the ten view fields of DetailMode2Frament to the views found by id in source, and clears
 * them again. inject looks up each id through ButterKnife's Finder and casts the view to the
 * field's declared type, so a layout that holds a view of another class under one of these ids
 * fails at the cast. reset sets the same ten fields back to null.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class DetailMode2Frament$$ViewInjector {
  /**
   * Each lookup is a required one. The string passed with each id names the target field so that
   * ButterKnife's report can say which view was missing. The lookups do not depend on one another,
   * so their order does not matter.
   */
  public static void inject(ButterKnife.Finder finder, final DetailMode2Frament target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.data_time, "field 'mTime'");
    target.mTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.data_value1, "field 'mValue1'");
    target.mValue1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.data_value2, "field 'mValue2'");
    target.mValue2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.data_value3, "field 'mValue3'");
    target.mValue3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.data_value4, "field 'mValue4'");
    target.mValue4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_target, "field 'mTargetTv'");
    target.mTargetTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.finish_rate, "field 'mFinishRateTv'");
    target.mFinishRateTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_Image, "field 'mImageViewLayout'");
    target.mImageViewLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.res_msg, "field 'mResultMsg'");
    target.mResultMsg = (TextView) view;
    view = finder.findRequiredView(source, R.id.content_data, "field 'mContentdata'");
    target.mContentdata = (LinearLayout) view;
  }

  /**
   * Drops every reference that inject set, so the fragment no longer holds the views once they are
   * released.
   */
  public static void reset(DetailMode2Frament target) {
    target.mTime = null;
    target.mValue1 = null;
    target.mValue2 = null;
    target.mValue3 = null;
    target.mValue4 = null;
    target.mTargetTv = null;
    target.mFinishRateTv = null;
    target.mImageViewLayout = null;
    target.mResultMsg = null;
    target.mContentdata = null;
  }
}
