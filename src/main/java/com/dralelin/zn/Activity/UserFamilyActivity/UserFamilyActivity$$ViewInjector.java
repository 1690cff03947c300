/*
 * Binds the family screen's group id text, settings icon and list view into the activity's public
 * fields, and routes list row taps to the activity's onItemClick.
 */
package com.dralelin.zn.Activity.UserFamilyActivity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class UserFamilyActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dralelin.zn.Activity.UserFamilyActivity.UserFamilyActivity target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the layout lacks the id, so each
    // of these ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.user_id, "field 'user_id'");
    target.user_id = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
    target.toolbar_setting = (ImageView) view;
    // One lookup serves both the mListView field and the item click listener, so the listener is
    // set on the same ListView the field holds.
    view = finder.findRequiredView(source, R.id.family_list, "field 'mListView' and method 'onItemClick'");
    target.mListView = (ListView) view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
  }

  /**
   * Nulling the fields drops the activity's references to views of a released layout.
   */
  public static void reset(com.dralelin.zn.Activity.UserFamilyActivity.UserFamilyActivity target) {
    target.user_id = null;
    target.toolbar_setting = null;
    target.mListView = null;
  }
}
