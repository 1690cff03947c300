/*
 * Binds the five views of a measured-sign grid cell (name, date, value, root layout and icon) to
 * `DetectionCustomViewHolder`'s fields. Binding fails with the quoted field name if the item
 * layout lacks any of these ids. `reset` nulls all five fields.
 */
package com.dralelin.zn.Fragment.DetectionFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class DetectionFragmentAdapter$DetectionCustomViewHolder$$ViewInjector {
  /**
   * `target` is the holder being built; `source` is the inflated item view searched by id.
   */
  public static void inject(ButterKnife.Finder finder, final com.dralelin.zn.Fragment.DetectionFragment.DetectionFragmentAdapter.DetectionCustomViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.device_tv, "field 'mDeviceTv'");
    target.mDeviceTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.date_tv, "field 'mTimeTv'");
    target.mTimeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.data_tv, "field 'mDataTv'");
    target.mDataTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_root, "field 'mRootLayout'");
    target.mRootLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.icon_img, "field 'mIcon'");
    target.mIcon = (ImageView) view;
  }

  public static void reset(com.dralelin.zn.Fragment.DetectionFragment.DetectionFragmentAdapter.DetectionCustomViewHolder target) {
    target.mDeviceTv = null;
    target.mTimeTv = null;
    target.mDataTv = null;
    target.mRootLayout = null;
    target.mIcon = null;
  }
}
