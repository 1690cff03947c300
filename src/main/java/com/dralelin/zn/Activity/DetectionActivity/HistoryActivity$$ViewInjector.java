/*
 * Binds HistoryActivity's radio group and type button by id. It routes clicks from four views to
 * the single onClick method: the type button, both radio buttons and the back arrow. reset clears
 * only the two fields and leaves the listeners in place.
 */
package com.dralelin.zn.Activity.DetectionActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class HistoryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HistoryActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'mRadioGroup'");
    target.mRadioGroup = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.btn_type, "field 'mBtnType' and method 'onClick'");
    target.mBtnType = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // The two radio buttons and the back arrow are looked up only for their click listeners, so no
    // field holds them.
    view = finder.findRequiredView(source, R.id.history_radio, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.chart_radio, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(HistoryActivity target) {
    target.mRadioGroup = null;
    target.mBtnType = null;
  }
}
