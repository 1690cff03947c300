/*
 * Binds the guide page's image view: inject looks up the required view by id and stores it in the
 * fragment's field, and reset sets that field back to null.
 */
package com.dralelin.zn.Fragment.GuideItemFragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class GuideItemFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GuideItemFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guidePagerId, "field 'mImageView'");
    target.mImageView = (ImageView) view;
  }

  public static void reset(GuideItemFragment target) {
    target.mImageView = null;
  }
}
