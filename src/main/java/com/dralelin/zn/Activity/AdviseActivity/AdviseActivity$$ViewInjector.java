/*
 * Binds AdviseActivity's view fields from its layout and clears them again. inject looks up each
 * required view by id and casts it into the matching field, and reset sets the same five fields
 * back to null.
 */
package com.dralelin.zn.Activity.AdviseActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;
import com.dralelin.zn.View.PaintCircleLayout;

public class AdviseActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AdviseActivity target, Object source) {
    View view;
    // findRequiredView fails when no view in the source has this id, and its message names the
    // quoted field, so each binding must match an id the layout really has.
    view = finder.findRequiredView(source, R.id.tv_advise_date, "field 'tv_advise_date'");
    target.tv_advise_date = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_result_content, "field 'tv_result_content'");
    target.tv_result_content = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_advise_content, "field 'tv_advise_content'");
    target.tv_advise_content = (TextView) view;
    view = finder.findRequiredView(source, R.id.score_layout, "field 'mLayScore'");
    target.mLayScore = (PaintCircleLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'mSetting'");
    target.mSetting = (ImageView) view;
  }

  public static void reset(AdviseActivity target) {
    target.tv_advise_date = null;
    target.tv_result_content = null;
    target.tv_advise_content = null;
    target.mLayScore = null;
    target.mSetting = null;
  }
}
