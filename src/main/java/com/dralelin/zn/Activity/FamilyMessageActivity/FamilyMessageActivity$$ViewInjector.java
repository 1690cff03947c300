/*
 * Binds FamilyMessageActivity's list, text box and settings icon to their layout views, and sends
 * submit-button clicks to the activity's onClick; reset clears the three fields.
 */
package com.dralelin.zn.Activity.FamilyMessageActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class FamilyMessageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dralelin.zn.Activity.FamilyMessageActivity.FamilyMessageActivity target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from source; the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.family_message_list, "field 'mListView'");
    target.mListView = (ListView) view;
    view = finder.findRequiredView(source, R.id.content_edit, "field 'mContentEdit'");
    target.mContentEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'mSetting'");
    target.mSetting = (ImageView) view;
    // The submit button is not kept in a field; only its click listener is attached.
    view = finder.findRequiredView(source, R.id.sumbit_btn, "method 'onClick'");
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
   * Only the fields are cleared; the listener set on the submit button stays attached.
   */
  public static void reset(com.dralelin.zn.Activity.FamilyMessageActivity.FamilyMessageActivity target) {
    target.mListView = null;
    target.mContentEdit = null;
    target.mSetting = null;
  }
}
