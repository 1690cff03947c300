/*
 * Binds DetailActivity's history button, title and settings icon by id and wires two click
 * listeners. The history button calls click with the view, and the back arrow calls onClick. reset
 * clears the three fields but leaves the listeners on the views.
 */
package com.dralelin.zn.Activity.DetectionActivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class DetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_history, "field 'mBtnHistory' and method 'click'");
    target.mBtnHistory = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.click(p0);
        }
      });
    target.toolbar_title = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'toolbar_setting'");
    target.toolbar_setting = (ImageView) view;
    // The back arrow is looked up only for its listener, so no field is set for it and reset has
    // nothing to clear.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick();
        }
      });
  }

  public static void reset(DetailActivity target) {
    target.mBtnHistory = null;
    target.toolbar_title = null;
    target.toolbar_setting = null;
  }
}
