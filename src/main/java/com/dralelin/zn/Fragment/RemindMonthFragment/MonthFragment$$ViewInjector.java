/*
 * Binds the two views of MonthFragment from a source by their ids and casts each to its field's
 * type; reset sets both fields back to null.
 */
package com.dralelin.zn.Fragment.RemindMonthFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;
import com.dralelin.zn.R;

public class MonthFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dralelin.zn.Fragment.RemindMonthFragment.MonthFragment target, Object source) {
    View view;
    // The description names the field, and ButterKnife puts it in the error message when the
    // required view is missing.
    view = finder.findRequiredView(source, R.id.remind_list, "field 'remind_list'");
    target.remind_list = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'");
    target.tv_no_data = (TextView) view;
  }

  public static void reset(com.dralelin.zn.Fragment.RemindMonthFragment.MonthFragment target) {
    target.remind_list = null;
    target.tv_no_data = null;
  }
}
