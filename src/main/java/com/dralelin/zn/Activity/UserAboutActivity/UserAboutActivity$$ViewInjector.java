/*
 * Binds the about screen's three views into the activity's public fields and clears them again.
 * inject looks each view up by id in source and casts it, while reset only sets the fields back to
 * null.
 */
package com.dralelin.zn.Activity.UserAboutActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class UserAboutActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserAboutActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, and a view of the
    // wrong type fails at the cast instead.
    view = finder.findRequiredView(source, R.id.about_web, "field 'web'");
    target.web = (WebView) view;
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
    target.toolbar_setting = (ImageView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) view;
  }
  public static void reset(UserAboutActivity target) {
    target.web = null;
    target.toolbar_setting = null;
    target.toolbar_title = null;
  }
}
