/*
 * Binds and clears SlideFragment's image field. inject looks up R.id.img_slide_view in the given
 * source as a required view, casts it to ImageView and assigns it, and reset sets the field back
 * to null.
 */
package com.dralelin.zn.Fragment.ServiceSlideFragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class SlideFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SlideFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_slide_view, "field 'img_slide_view'");
    target.img_slide_view = (ImageView) view;
  }

  public static void reset(SlideFragment target) {
    target.img_slide_view = null;
  }
}
