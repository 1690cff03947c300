/*
 * Binds the detail activity's web_content field to the layout view with that id, and sets it back
 * to null in reset.
 */
package com.dralelin.zn.Activity.SystemDetailActivity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class SystemDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dralelin.zn.Activity.SystemDetailActivity.SystemDetailActivity target, Object source) {
    View view;
    // findRequiredView fails the injection if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.web_content, "field 'web_content'");
    // The cast fails if the view with this id is not a WebView.
    target.web_content = (WebView)view;
  }

  public static void reset(com.dralelin.zn.Activity.SystemDetailActivity.SystemDetailActivity target) {
    target.web_content = null;
  }
}
