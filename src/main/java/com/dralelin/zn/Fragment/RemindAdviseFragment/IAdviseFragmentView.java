/*
 * Gives the presenter the views and host activity it binds to: the refresh list, the no-data text
 * and the RemindActivity.
 */
package com.dralelin.zn.Fragment.RemindAdviseFragment;

import android.widget.TextView;

import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;
import com.dralelin.zn.Activity.RemindAdviseActivity.RemindActivity;

public interface IAdviseFragmentView {
    public PullToRefreshListView getListView();
    public RemindActivity getRemindActivity();
    public TextView getNoDataText();
}
