/*
 * Binds SearchWebActivity's web view, setting image and back image by id and attaches no
 * listeners; reset nulls the same three fields. Each id must exist in the inflated layout, or
 * findRequiredView fails.
 */
package com.dralelin.zn.Activity.MallActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class SearchWebActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchWebActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_detail, "field 'webView'");
    target.webView = (WebView) view;
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
    target.toolbar_setting = (ImageView) view;
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back'");
    target.toolbar_back = (ImageView) view;
  }

  public static void reset(SearchWebActivity target) {
    target.webView = null;
    target.toolbar_setting = null;
    target.toolbar_back = null;
  }
}
