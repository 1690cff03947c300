/*
 * Binds the feedback screen's toolbar, send button, edit field and pull-to-refresh list into
 * UserSayActivity's public fields, and wires the back and send clicks to its onClick. Each lookup
 * throws if the id is missing, and each cast requires the layout to use the matching widget class.
 * reset nulls all six fields.
 */
package com.dralelin.zn.Activity.UserSayActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;
import com.dralelin.zn.R;

public class UserSayActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserSayActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
    // Here toolbar_back is an ImageView, while the nickname screen binds the same id as a
    // TextView, so each layout must match its own activity's field type.
    target.toolbar_back = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // toolbar_setting gets no click listener; the activity only hides it.
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
    target.toolbar_setting = (ImageView) view;
    view = finder.findRequiredView(source, R.id.sumbit_btn, "field 'sumbit_btn' and method 'onClick'");
    target.sumbit_btn = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.feedback_edit, "field 'feedback_edit'");
    target.feedback_edit = (EditText) view;
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = (PullToRefreshListView) view;
  }

  public static void reset(UserSayActivity target) {
    target.toolbar_title = null;
    target.toolbar_back = null;
    target.toolbar_setting = null;
    target.sumbit_btn = null;
    target.feedback_edit = null;
    target.mListView = null;
  }
}
