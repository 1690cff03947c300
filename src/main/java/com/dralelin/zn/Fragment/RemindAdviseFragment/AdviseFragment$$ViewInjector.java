/*
 * Binds the advice list fragment's views: inject looks up the pull-to-refresh list and the no-data
 * text by id, each as a required view, and stores them in the fragment; reset sets both fields
 * back to null.
 */
package com.dralelin.zn.Fragment.RemindAdviseFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;
import com.dralelin.zn.R;

public class AdviseFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AdviseFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.remind_list, "field 'remind_list'");
    target.remind_list = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'");
    target.tv_no_data = (TextView) view;
  }

  public static void reset(AdviseFragment target) {
    target.remind_list = null;
    target.tv_no_data = null;
  }
}
