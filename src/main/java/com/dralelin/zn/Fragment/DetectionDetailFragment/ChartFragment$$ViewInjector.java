/*
 * Binds ChartFragment's view fields to their layout widgets and routes clicks back to the
 * fragment. inject looks up each id in source through the ButterKnife finder, casts the result to
 * the field's type, and for six ids attaches a listener that forwards to ChartFragment.onClick. Of
 * those six, the week and month chart buttons get only the listener and no field. reset clears
 * exactly the nineteen fields that inject assigns, so the two lists must change together when a
 * widget is added or removed.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;
import com.dralelin.zn.View.GraduationView;
import com.dralelin.zn.View.PaintCircleLayout;
import com.dralelin.zn.View.TrendView;

public class ChartFragment$$ViewInjector {
  @SuppressWarnings("unchecked")
  public static void inject(final ButterKnife.Finder finder, final com.dralelin.zn.Fragment.DetectionDetailFragment.ChartFragment target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the inflated layout, and the quoted text
    // names the field or method in that failure message.
    view = finder.findRequiredView(source, R.id.score_layout, "field 'mLayScore'");
    // This cast throws ClassCastException if the layout declares a different widget type for this
    // id. The same holds for every cast below.
    target.mLayScore = (PaintCircleLayout) view;
    view = finder.findRequiredView(source, R.id.layout_Image, "field 'mImageViewLayout'");
    target.mImageViewLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.btn_trend1, "field 'mBtnTrend1' and method 'onClick'");
    target.mBtnTrend1 = (RadioButton) view;
    // Each listener passes only the clicked view on, so ChartFragment.onClick, and the presenter
    // behind it, must tell the buttons apart by that view.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_trend2, "field 'mBtnTrend2' and method 'onClick'");
    target.mBtnTrend2 = (RadioButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.time_start, "field 'mStartTime'");
    target.mStartTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.time_end, "field 'mEndTime'");
    target.mEndTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_bloodpressure, "field 'mLayoutBloodpressure'");
    target.mLayoutBloodpressure = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.content_data, "field 'mLayoutContentData'");
    target.mLayoutContentData = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.res_msg, "field 'mMsgTv'");
    target.mMsgTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.trend_view, "field 'trend_view'");
    target.trend_view = (TrendView) view;
    view = finder.findRequiredView(source, R.id.gradudation_view, "field 'gradudation_view'");
    target.gradudation_view = (GraduationView) view;
    view = finder.findRequiredView(source, R.id.score_tip, "field 'score_tip'");
    target.score_tip = (TextView) view;
    view = finder.findRequiredView(source, R.id.trend_tip, "field 'lay_trendtip'");
    target.lay_trendtip = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.txt_green, "field 'txt_green'");
    target.txt_green = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_yellow, "field 'txt_yellow'");
    target.txt_yellow = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_blue, "field 'txt_blue'");
    target.txt_blue = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_blue, "field 'img_blue'");
    target.img_blue = (ImageView) view;
    // No field holds this button. It appears here only for its click listener, which is why reset
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_chart_week, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_chart_month, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }
  /**
   * Listeners set in inject stay attached to the widgets; only the fragment's references are
   * dropped. The fragment's getters then return null until inject runs again.
   */
  public static void reset(com.dralelin.zn.Fragment.DetectionDetailFragment.ChartFragment target) {
    target.mLayScore = null;
    target.mImageViewLayout = null;
    target.mBtnTrend1 = null;
    target.mBtnTrend2 = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mLayoutBloodpressure = null;
    target.mLayoutContentData = null;
    target.mMsgTv = null;
    target.trend_view = null;
    target.gradudation_view = null;
    target.score_tip = null;
    target.lay_trendtip = null;
    target.txt_green = null;
    target.txt_yellow = null;
    target.txt_blue = null;
    target.img_blue = null;
  }
}
