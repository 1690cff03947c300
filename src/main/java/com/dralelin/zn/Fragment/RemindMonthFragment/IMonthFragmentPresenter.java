/*
 * Contract for the month-report list logic that MonthFragment hands its work to. It covers loading
 * a page and taking in the result event. It also covers the list's click, scroll and
 * pull-to-refresh callbacks, which the fragment passes on with their arguments unchanged.
 */
package com.dralelin.zn.Fragment.RemindMonthFragment;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshBase;
import com.dralelin.zn.Event.MonthReportEvent;

public interface IMonthFragmentPresenter {
    /**
     * 获取月度报告列表
     */
    void getMonthList();

    /**
     * 当获取列表时，调用此方法
     */
    void setMonthList(MonthReportEvent monthEvent);

    void onItemClick(AdapterView<?> adapterView, View view, int position, long id);

    void onScrollStateChanged(AbsListView absListView, int scrollState);

    void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount);

    void onRefresh(PullToRefreshBase<ListView> refreshView);
}
