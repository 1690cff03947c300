/*
 * Binds the settings activity's views to its public fields and routes their events to its
 * handlers, as ButterKnife does for annotated members. inject looks up each ID in source through
 * the finder, stores six views on target, and attaches listeners. Both switches forward to
 * onCheckedChanged, and the exit button plus six layout rows forward to onClick. The rows get
 * listeners but no fields, so reset clears just the six stored views.
 */
package com.dralelin.zn.Activity.UserSettingActivity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;
import com.dralelin.zn.View.SwitchButton;

public class UserSettingActivity$$ViewInjector {
  /**
   * findRequiredView throws when an ID is missing from source, and the quoted text names the field
   * or method that needed it, so a layout that drops any of these IDs fails here at injection.
   */
  public static void inject(ButterKnife.Finder finder, final UserSettingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
    // Each cast assumes the view under that ID has the matching widget type; a different type
    // throws ClassCastException here.
    target.toolbar_setting = (ImageView) view;
    view = finder.findRequiredView(source, R.id.switch_dialog, "field 'switch_dialog' and method 'onCheckedChanged'");
    target.switch_dialog = (SwitchButton) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onCheckedChanged(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.switch_push, "field 'switch_push' and method 'onCheckedChanged'");
    target.switch_push = (SwitchButton) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onCheckedChanged(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.user_setting_body_all, "field 'user_setting_body_all'");
    target.user_setting_body_all = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.version, "field 'version'");
    target.version = (TextView) view;
    view = finder.findRequiredView(source, R.id.exit_app_btn, "field 'exit_app_btn' and method 'onClick'");
    target.exit_app_btn = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // This row has no field on target; only its click listener is attached.
    view = finder.findRequiredView(source, R.id.version_layout, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sos_setting_layout, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.give_score_layout, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.say_someting_layout, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.about_xite_layout, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.modify_password_layout, "method 'onClick'");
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
   * Clears only the field references; the listeners stay on the views and still hold target.
   */
  public static void reset(UserSettingActivity target) {
    target.toolbar_setting = null;
    target.switch_dialog = null;
    target.switch_push = null;
    target.user_setting_body_all = null;
    target.version = null;
    target.exit_app_btn = null;
  }
}
