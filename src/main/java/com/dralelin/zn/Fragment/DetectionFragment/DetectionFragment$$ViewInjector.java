/*
 * Binds the detection fragment's twelve view fields to views found by resource id. It also
 * attaches two listeners that pass grid item clicks and user-info layout clicks back to the
 * fragment. `reset` clears the same twelve fields.
 */
package com.dralelin.zn.Fragment.DetectionFragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;
import com.dralelin.zn.View.CircleImageView;

public class DetectionFragment$$ViewInjector {
  /**
   * Each lookup goes through `findRequiredView`, so a layout missing any of these ids fails during
   * binding with the quoted field or method text, instead of leaving a null field. `target` is
   * final so the anonymous listeners can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final com.dralelin.zn.Fragment.DetectionFragment.DetectionFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridview, "field 'mGridView' and method 'onItemClick'");
    target.mGridView = (GridView) view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.user_arrow, "field 'mUser_arrow'");
    target.mUser_arrow = (ImageView) view;
    view = finder.findRequiredView(source, R.id.bodystatustip_txt, "field 'mBodyStatus'");
    target.mBodyStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_username, "field 'mUserName'");
    target.mUserName = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_userheader, "field 'mUserHeader'");
    target.mUserHeader = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.res_msg, "field 'mMsgTv'");
    target.mMsgTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mLoading = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.userinfo_layout, "field 'mLayoutWeather'");
    target.mLayoutWeather = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.icon_weather, "field 'mIconWeather'");
    target.mIconWeather = (ImageView) view;
    view = finder.findRequiredView(source, R.id.txt_weather, "field 'mWeatherTv'");
    target.mWeatherTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_city, "field 'mCity'");
    target.mCity = (TextView) view;
    // `setOnClickListener` also marks the view clickable. The fragment's own `setClickable` call
    // therefore only holds if it runs after this binding.
    view = finder.findRequiredView(source, R.id.lay_userinfo, "field 'mLayoutUserInfo' and method 'onClick'");
    target.mLayoutUserInfo = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls every field that `inject` set. The listeners stay attached to the views themselves.
   */
  public static void reset(com.dralelin.zn.Fragment.DetectionFragment.DetectionFragment target) {
    target.mGridView = null;
    target.mUser_arrow = null;
    target.mBodyStatus = null;
    target.mUserName = null;
    target.mUserHeader = null;
    target.mMsgTv = null;
    target.mLoading = null;
    target.mLayoutWeather = null;
    target.mIconWeather = null;
    target.mWeatherTv = null;
    target.mCity = null;
    target.mLayoutUserInfo = null;
  }
}
