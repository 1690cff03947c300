/*
 * Binds the guide screen's views onto public fields of a GuideActivity and clears them again.
 * inject looks up each required view by id in the given source, casts it to the field's type and
 * stores it. The button also gets a click listener that forwards to the activity's onClick. reset
 * sets the same three fields back to null.
 */
package com.dralelin.zn.Activity.GuideActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class GuideActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GuideActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guidePagerId, "field 'mViewPager'");
    target.mViewPager = (android.support.v4.view.ViewPager) view;
    view = finder.findRequiredView(source, R.id.button1, "field 'mBtn' and method 'onClick'");
    target.mBtn = (android.widget.Button) view;
    view.setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0
          ) {
            target.onClick();
          }
        });
    view = finder.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
    target.mIndicator = (me.relex.circleindicator.CircleIndicator) view;
  }

  public static void reset(GuideActivity target) {
    target.mViewPager = null;
    target.mBtn = null;
    target.mIndicator = null;
  }
}
