/*
 * Binds RemindActivity's pager, radio group, toolbar title and settings icon by id, throwing when
 * any is missing from the layout. No click listeners are set, and reset nulls all four fields.
 */
package com.dralelin.zn.Activity.RemindAdviseActivity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class RemindActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RemindActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.remind_viewpager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.remind_radiogroup, "field 'mRadioGroup'");
    target.mRadioGroup = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) view;
    // RemindActivity uses this only to hide the settings icon.
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'mSetting'");
    target.mSetting = (ImageView) view;
  }

  public static void reset(RemindActivity target) {
    target.mViewPager = null;
    target.mRadioGroup = null;
    target.toolbar_title = null;
    target.mSetting = null;
  }
}
