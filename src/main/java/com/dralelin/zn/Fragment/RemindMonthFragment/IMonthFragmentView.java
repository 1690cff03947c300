/*
 * Gives the presenter the fragment's list, its no-data text and the host activity; the presenter
 * reads all three once, in its constructor.
 */
package com.dralelin.zn.Fragment.RemindMonthFragment;

import android.widget.TextView;

import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;
import com.dralelin.zn.Activity.RemindAdviseActivity.RemindActivity;

public interface IMonthFragmentView {


    PullToRefreshListView getListView();

    RemindActivity getRemindActivity();

    /**
     * 没有数据时的TextView
     * @return
     */
    TextView getNoDataText();
}
