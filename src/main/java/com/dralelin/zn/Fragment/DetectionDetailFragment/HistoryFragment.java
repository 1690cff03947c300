/*
 * Fragment that lists measurement history for one sign type and leaves the work to
 * HistoryFragmentPresenterImpl. After registering with the default EventBus, it builds the
 * presenter and requests the first page for the sign type held by its HistoryActivity. A
 * HistoryEvent reply goes to the presenter's setResult, and a SignChangeEvent requests the first
 * page of the new type. Row clicks are passed to the presenter, which opens the detail screen.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.cancertool.Base.BaseFragment;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;
import com.dralelin.zn.Activity.DetectionActivity.HistoryActivity;
import com.dralelin.zn.Event.HistoryEvent;
import com.dralelin.zn.Event.SignChangeEvent;
import com.dralelin.zn.R;

import de.greenrobot.event.EventBus;

public class HistoryFragment extends BaseFragment implements IHistoryFragmentView, AdapterView.OnItemClickListener {

    @InjectView(R.id.list_history)
    public PullToRefreshListView mListHistory;
    @InjectView(R.id.res_msg)
    TextView mMsgTv;
    IHistoryFragmentPresenter mPresenter;

    @Override
    public int getLayoutResource() {
        return R.layout.history_fragment_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        mPresenter = new HistoryFragmentPresenterImpl(this);
        // Passing true makes the presenter start from page 1 and replace the list rather than
        // append to it.
        mPresenter.loadData(getContext().getSignType(), true);
        mListHistory.setOnItemClickListener(this);
    }

    public void onEventMainThread(HistoryEvent event) {
        mPresenter.setResult(event);
    }

    /**
     * Reloads from page 1 for the type carried by the event, so the old type's rows are replaced.
     */
    public void onEventMainThread(SignChangeEvent event) {
        mPresenter.loadData(event.getCurrentSignType(),true);
    }

    /**
     * The cast fails unless the host is a HistoryActivity, which supplies the current sign type
     * and sign name.
     */
    @Override
    public HistoryActivity getContext() {
        return (HistoryActivity) getActivity();
    }

    @Override
    public TextView getMsgTv() {
        return mMsgTv;
    }

    @Override
    public PullToRefreshListView getListHistory() {
        return mListHistory;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        mPresenter.onItemClick(adapterView, view, position, id);

    }
}
