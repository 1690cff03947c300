/*
 * Fragment for the reminder list that acts as a thin view and hands all work to its presenter.
 * After the views are injected, onActivityCreated builds the presenter, registers with the default
 * EventBus and hooks the list's click, scroll and refresh listeners before the first load. Results
 * arrive as MedicalAdviseEvent on the main thread and go back to the presenter, and click, scroll
 * and refresh callbacks are forwarded unchanged.
 */
package com.dralelin.zn.Fragment.RemindAdviseFragment;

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
import com.dralelin.zn.Event.MedicalAdviseEvent;
import com.dralelin.zn.R;

import de.greenrobot.event.EventBus;

/**
 * desc  提醒列表页面
 */
public class AdviseFragment extends BaseFragment implements IAdviseFragmentView, AdapterView.OnItemClickListener, AbsListView.OnScrollListener, PullToRefreshBase.OnRefreshListener<ListView> {

    @InjectView(R.id.remind_list)
    public PullToRefreshListView remind_list;
    @InjectView(R.id.tv_no_data)
    public TextView tv_no_data;

    private IAdviseFragmentPresenter mPresenter;

    @Override
    public int getLayoutResource() {
        return R.layout.remind_listview_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here, after injection, because its constructor reads the list view, the no-data
        // text and the hosting activity through this fragment's getters.
        mPresenter = new AdviseFragmentPresenterImpl(this);
        // Registration lasts until onDestroy unregisters it, so results delivered while the
        // fragment is paused still reach the presenter.
        EventBus.getDefault().register(this);
        remind_list.setOnItemClickListener(this);
        remind_list.setOnScrollListener(this);
        remind_list.setOnRefreshListener(this);
        getAdviseList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void getAdviseList() {
        mPresenter.getAdviseList();
    }

    /**
     * 访问回调函数
     */
    public void onEventMainThread(MedicalAdviseEvent medicalEvent) {
        mPresenter.setAdviseList(medicalEvent);
    }


    @Override
    public PullToRefreshListView getListView() {
        return remind_list;
    }

    @Override
    public RemindActivity getRemindActivity() {
        // The cast fails unless the hosting activity is a RemindActivity.
        return (RemindActivity) getActivity();
    }

    @Override
    public TextView getNoDataText() {
        return tv_no_data;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mPresenter.onItemClick(parent, view, position, id);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        mPresenter.onScrollStateChanged(absListView, scrollState);
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        mPresenter.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        mPresenter.onRefresh(refreshView);
    }
}
