/*
 * Binds ServiceDetailActivity's web view, toolbar title, and back and settings icons by id,
 * throwing when one is missing. Clicks on both icons go to the same target.onClick, which must
 * tell them apart by view id. reset nulls the four fields but leaves the listeners on the views.
 */
package com.dralelin.zn.Activity.ServiceDetailActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class ServiceDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ServiceDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_detail, "field 'webView'");
    target.webView = (WebView) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) view;
    // The message names both the field and the method, so a missing back view is reported for both
    // uses.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
    target.toolbar_back = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting' and method 'onClick'");
    target.toolbar_setting = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(ServiceDetailActivity target) {
    target.webView = null;
    target.toolbar_title = null;
    target.toolbar_back = null;
    target.toolbar_setting = null;
  }
}
