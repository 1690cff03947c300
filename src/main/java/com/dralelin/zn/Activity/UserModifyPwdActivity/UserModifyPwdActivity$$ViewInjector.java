/*
 * Binds the password screen's title, icons, group id label, two password fields, hint text and
 * submit button into the activity's fields. Clicks on the back icon and the submit button go to
 * the activity's onClick.
 */
package com.dralelin.zn.Activity.UserModifyPwdActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class UserModifyPwdActivity$$ViewInjector {
  /**
   * findRequiredView fails with an error naming the field when the layout lacks the id, so every
   * id below must exist in the inflated layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.dralelin.zn.Activity.UserModifyPwdActivity.UserModifyPwdActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
    target.toolbar_setting = (ImageView) view;
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
    target.toolbar_back = (ImageView) view;
    // Both click listeners call the same target.onClick, which tells the back icon and the submit
    // button apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.family_id, "field 'family_id'");
    target.family_id = (TextView) view;
    view = finder.findRequiredView(source, R.id.old_password, "field 'old_password'");
    target.old_password = (EditText) view;
    view = finder.findRequiredView(source, R.id.new_password, "field 'new_password'");
    target.new_password = (EditText) view;
    view = finder.findRequiredView(source, R.id.old_password_hint, "field 'old_password_hint'");
    target.old_password_hint = (TextView) view;
    // The submit button starts unclickable; it is enabled later by the presenter's once-a-second
    // check.
    view = finder.findRequiredView(source, R.id.modify_pwd_enter, "field 'modify_pwd_enter' and method 'onClick'");
    target.modify_pwd_enter = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears all eight injected fields, so the activity keeps no references to views after it is
   * released.
   */
  public static void reset(com.dralelin.zn.Activity.UserModifyPwdActivity.UserModifyPwdActivity target) {
    target.toolbar_title = null;
    target.toolbar_setting = null;
    target.toolbar_back = null;
    target.family_id = null;
    target.old_password = null;
    target.new_password = null;
    target.old_password_hint = null;
    target.modify_pwd_enter = null;
  }
}
