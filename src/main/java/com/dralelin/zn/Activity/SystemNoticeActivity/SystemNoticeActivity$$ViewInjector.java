/*
 * Binds the notice activity's expandable list and toolbar settings icon to their layout ids, and
 * nulls both in reset. Each lookup uses findRequiredView, so a layout missing either id fails the
 * injection.
 */
package com.dralelin.zn.Activity.SystemNoticeActivity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class SystemNoticeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dralelin.zn.Activity.SystemNoticeActivity.SystemNoticeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.system_listview, "field 'mListView'");
    target.mListView = (ExpandableListView)view;
    // The settings icon is bound so that onCreate can hide it on this screen.
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'mSetting'");
    target.mSetting = (ImageView)view;
  }

  public static void reset(com.dralelin.zn.Activity.SystemNoticeActivity.SystemNoticeActivity target) {
    target.mListView = null;
    target.mSetting = null;
  }
}
