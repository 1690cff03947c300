/*
 * Binds HistoryFragment's pull-to-refresh history list and its message text to the views with ids
 * list_history and res_msg in source, casting each to the field's type. reset sets both fields
 * back to null.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;
import com.dralelin.zn.R;

public class HistoryFragment$$ViewInjector {
  /**
   * Both lookups are required, so the layout must contain both ids.
   */
  public static void inject(ButterKnife.Finder finder, final HistoryFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_history, "field 'mListHistory'");
    target.mListHistory = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.res_msg, "field 'mMsgTv'");
    target.mMsgTv = (TextView) view;
  }

  public static void reset(HistoryFragment target) {
    target.mListHistory = null;
    target.mMsgTv = null;
  }
}
