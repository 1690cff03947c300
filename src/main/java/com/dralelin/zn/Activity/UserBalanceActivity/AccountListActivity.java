/*
 * Screen that lists bills by month in an expandable list and hands all data work to
 * AccountListPresenterImpl. onCreate registers on EventBus, builds the presenter, prepares the
 * list, then starts the month-total and bill requests. EventBus delivers each response to the
 * matching onEventMainThread, which forwards it to the presenter. Scroll events also go to the
 * presenter, which pages in more bills and switches the footer. The presenter reads the public
 * view fields directly.
 */
package com.dralelin.zn.Activity.UserBalanceActivity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.pull_to_refresh_expandablelist.CommonFooterView;
import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.Model.BillDetailModel;
import com.dralelin.zn.Model.FetchBackMoneyModel;
import com.dralelin.zn.R;

import de.greenrobot.event.EventBus;

public class AccountListActivity extends BaseActivityStart implements IAccountListActivityView,
        AbsListView.OnScrollListener,ExpandableListView.OnGroupClickListener {
    private IAccountListPresenter mPresenter;
    @InjectView(R.id.toolbar_setting)
    public ImageView toolbar_setting;
    @InjectView(R.id.bill_list)
    public ExpandableListView mListView;
    @InjectView(R.id.no_bill_detail)
    public TextView no_bill_detail;
    public View emptyView;
    public CommonFooterView mCommonFooterView;
    @Override
    public int getLayoutResource() {
        return R.layout.bill_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before the requests start, so no response event can arrive unheard;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        mPresenter = new AccountListPresenterImpl(this);
        // init must run before the requests: it needs the bound views to be non-null, and it sets
        // up the footer that the presenter later toggles.
        init();
        mPresenter.fetchBackMoneyPerMonth();
        mPresenter.fetchBillDetail();
    }

    private void init(){
        mListView.setGroupIndicator(null);
        mListView.setOnScrollListener(this);
        mListView.setOnGroupClickListener(this);
        mCommonFooterView = new CommonFooterView(this);
        // The footer goes in before the presenter sets an adapter, as older list views require.
        mListView.addFooterView(mCommonFooterView);
        mCommonFooterView.resetFooterView();
        emptyView = View.inflate(this, R.layout.common_empty_layout, null);
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(layoutParam);
        emptyView.setVisibility(View.GONE);
        ((ViewGroup)mListView.getParent()).addView(emptyView);
        toolbar_setting.setVisibility(View.GONE);
        mCommonFooterView.hideFooterView();
    }

    public void onEventMainThread(BillDetailModel model) {
        mPresenter.setBillDetailData(model);
    }

    public void onEventMainThread(FetchBackMoneyModel model) {
        mPresenter.setFetchBackMoney(model);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取Context
     */
    @Override
    public AccountListActivity getContext() {
        return this;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        mPresenter.onScrollStateChanged(view,scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        mPresenter.onScroll(view,  firstVisibleItem,visibleItemCount, totalItemCount);
    }


    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
