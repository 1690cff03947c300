/*
 * Binds the name and status text views of an `OtherViewHolder` cell, failing with the quoted field
 * name if either id is missing. `reset` nulls both fields.
 */
package com.dralelin.zn.Fragment.DetectionFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class DetectionFragmentAdapter$OtherViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dralelin.zn.Fragment.DetectionFragment.DetectionFragmentAdapter.OtherViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.device_tv, "field 'mDeviceTv'");
    target.mDeviceTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.data_tv, "field 'mDataTv'");
    target.mDataTv = (TextView) view;
  }

  public static void reset(com.dralelin.zn.Fragment.DetectionFragment.DetectionFragmentAdapter.OtherViewHolder target) {
    target.mDeviceTv = null;
    target.mDataTv = null;
  }
}
