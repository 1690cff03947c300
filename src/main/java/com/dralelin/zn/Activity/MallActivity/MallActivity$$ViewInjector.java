/*
 * Binds MallActivity's web view and three toolbar images by id from the given source, and routes
 * clicks on the setting and finish images to the activity's onCLick. reset clears the same four
 * fields. findRequiredView fails when an id is absent, so the layout must contain all four views.
 * The back image gets no listener here, because MallActivity attaches its own in onCreate.
 */
package com.dralelin.zn.Activity.MallActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class MallActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MallActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_detail, "field 'webView'");
    target.webView = (WebView) view;
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting' and method 'onCLick'");
    target.toolbar_setting = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onCLick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back'");
    target.toolbar_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.toolbar_finish, "field 'toolbar_finish' and method 'onCLick'");
    target.toolbar_finish = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onCLick(p0);
        }
      });
  }

  public static void reset(MallActivity target) {
    target.webView = null;
    target.toolbar_setting = null;
    target.toolbar_back = null;
    target.toolbar_finish = null;
  }
}
