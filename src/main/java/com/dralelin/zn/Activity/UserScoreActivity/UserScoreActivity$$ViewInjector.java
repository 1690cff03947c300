/*
 * Binds the rating screen's title and settings views into UserScoreActivity's fields and wires the
 * back button to target.onBack; reset clears the two fields.
 */
package com.dralelin.zn.Activity.UserScoreActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class UserScoreActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserScoreActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
    target.toolbar_setting = (ImageView) view;
    // Only the click handler is needed here, so this view is not stored; a missing id still fails
    // the lookup.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onBack'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onBack(p0);
      }
    });
  }

  public static void reset(UserScoreActivity target) {
    target.toolbar_title = null;
    target.toolbar_setting = null;
  }
}
