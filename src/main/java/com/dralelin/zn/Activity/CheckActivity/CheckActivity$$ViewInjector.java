/*
 * Binds CheckActivity's date, content and settings-icon fields from its layout by id, and reset
 * sets those three fields back to null.
 */
package com.dralelin.zn.Activity.CheckActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class CheckActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CheckActivity target, Object source) {
    View view;
    // Each lookup fails if the layout has no view with that id, and names the quoted field in its
    // message.
    view = finder.findRequiredView(source, R.id.tv_message_date, "field 'tv_message_date'");
    target.tv_message_date = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'mSetting'");
    target.mSetting = (ImageView) view;
  }

  public static void reset(CheckActivity target) {
    target.tv_message_date = null;
    target.tv_content = null;
    target.mSetting = null;
  }
}
