/*
 * Shows the month-report list as a thin view that forwards every click, scroll, refresh and result
 * event to its presenter. The views are injected first. Then onActivityCreated builds the
 * presenter, registers with EventBus and requests the first page. Order matters here: the
 * presenter's constructor reads the list, the no-data text and the activity. Registering before
 * the request means any MonthReportEvent delivered afterwards reaches onEventMainThread. The
 * fragment unregisters in onDestroy.
 */
package com.dralelin.zn.Fragment.RemindMonthFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.cancertool.Base.BaseFragment;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshBase;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;
import com.dralelin.zn.Activity.RemindAdviseActivity.RemindActivity;
import com.dralelin.zn.Event.MonthReportEvent;
import com.dralelin.zn.R;

import de.greenrobot.event.EventBus;

/**
 * 月度反馈Fragment
 */
public class MonthFragment extends BaseFragment implements IMonthFragmentView, AdapterView.OnItemClickListener, AbsListView.OnScrollListener, PullToRefreshBase.OnRefreshListener<ListView> {
    @InjectView(R.id.remind_list)
    public PullToRefreshListView remind_list;

    @InjectView(R.id.tv_no_data)
    public TextView tv_no_data;

    private IMonthFragmentPresenter mPresenter;

    @Override
    public int getLayoutResource() {
        return R.layout.remind_listview_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here rather than in a field initializer, because the constructor needs
        // remind_list, tv_no_data and the attached activity to be set already.
        mPresenter = new MonthFragmentPresenterImpl(this);
        EventBus.getDefault().register(this);
        getMonthList();
        // Listeners are attached after the first request; each callback goes through mPresenter,
        // which is non-null from this point on.
        remind_list.setOnItemClickListener(this);
        remind_list.setOnScrollListener(this);
        remind_list.setOnRefreshListener(this);
    }

    @Override
    public PullToRefreshListView getListView() {
        return remind_list;
    }

    @Override
    public RemindActivity getRemindActivity() {
        // The cast throws ClassCastException if any activity other than RemindActivity hosts this
        // fragment.
        return (RemindActivity) getActivity();
    }

    /**
     * 没有数据时的TextView
     *
     * @return
     */
    @Override
    public TextView getNoDataText() {
        return tv_no_data;
    }

    public void getMonthList() {
        mPresenter.getMonthList();
    }

    /**
     * EventBus calls this on the main thread for each MonthReportEvent while the fragment is
     * registered, so the presenter can update views directly.
     */
    public void onEventMainThread(MonthReportEvent monthEvent) {
        mPresenter.setMonthList(monthEvent);
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        mPresenter.onItemClick(adapterView, view, position, id);
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        mPresenter.onRefresh(refreshView);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        mPresenter.onScrollStateChanged(absListView, scrollState);
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        mPresenter.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
