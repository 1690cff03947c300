/*
 * Gives a history screen's handler its HistoryActivity host, the pull-to-refresh history list and
 * a message label.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.widget.TextView;

import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;
import com.dralelin.zn.Activity.DetectionActivity.HistoryActivity;

public interface IHistoryFragmentView {

    HistoryActivity getContext();

    PullToRefreshListView getListHistory();

    TextView getMsgTv();
}
