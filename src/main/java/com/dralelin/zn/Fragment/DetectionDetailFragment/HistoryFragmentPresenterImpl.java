/*
 * Presenter for the paged history list. It asks XiTeController for one page of records for a sign
 * type, then fills or extends the list when the fragment passes back the HistoryEvent. Three paths
 * start a request: a first-page load for a new sign type, a pull-to-refresh that reloads page 1,
 * and a scroll that stops on the last row while another page is expected. setResult uses the
 * returned count to decide whether a next page exists. It uses isLoadMore and signTypeChanged to
 * decide whether to append or replace. Clicking a row opens DetailActivity for that record.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dralelin.pull_to_refresh_expandablelist.CommonFooterView;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshBase;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;
import com.dralelin.zn.Activity.DetectionActivity.DetailActivity;
import com.dralelin.zn.Activity.DetectionActivity.HistoryActivity;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Constant.XiTeConstant;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Event.HistoryEvent;
import com.dralelin.zn.Model.RecordModel;

public class HistoryFragmentPresenterImpl implements IHistoryFragmentPresenter, AbsListView.OnScrollListener, PullToRefreshBase.OnRefreshListener<ListView> {
    HistoryActivity mContext;
    XiTeController mController;
    PullToRefreshListView mListView;
    TextView mMsgTv;
    HistoryFragmentAdapter mAdapter;
    /**
     * Set by scroll-driven loads and cleared by pull-to-refresh. setResult appends only while this
     * is true and the sign type has not changed.
     */
    private boolean isLoadMore;
    /**
     * True while a next-page request is out, so the list's end asks for that page only once.
     */
    private boolean isLoading;
    /**
     * The 1-based page number sent with each request. pageCount is the page size, and a reply with
     * fewer rows than pageCount means the last page was reached.
     */
    private int pagerIndex = 1;
    private int pageCount = 50;
    private boolean mHasNextPage;
    /**
     * Records whether the latest loadData call came from a sign-type change. Such a reply replaces
     * the list even if isLoadMore is still true from an earlier scroll.
     */
    private boolean signTypeChanged = true ;

    /**
     * The adapter and the scroll and refresh listeners are installed once here, and the footer
     * starts in the RESET state.
     */
    public HistoryFragmentPresenterImpl(IHistoryFragmentView view) {
        this.mContext = view.getContext();
        mController = new XiTeController(mContext);
        mListView = view.getListHistory();
        mMsgTv = view.getMsgTv();
        mAdapter = new HistoryFragmentAdapter(mContext);
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(this);
        mListView.setOnRefreshListener(this);
        mListView.setState(CommonFooterView.State.RESET);
    }


    @Override
    public void loadData(int type, boolean isSignTypeChanged) {
        // Example: after pages 1 and 2 of one type have loaded, a SignChangeEvent calls this with
        // true. Page 1 of the new type is requested, and setResult then replaces the list.
        signTypeChanged = isSignTypeChanged ;
        // a new sign type starts again from the first page
        if (isSignTypeChanged) {
            pagerIndex = 1;
        }
        mController.getHistoryByType(UserInfo.getCurUser().getId(),UserInfo.getGid(), type, pagerIndex, pageCount);
        System.out.println("hyl:"+pagerIndex);
    }

    @Override
    public void setResult(HistoryEvent event) {
        // Every reply, successful or not, ends the pull-to-refresh spinner and clears isLoading,
        // so the next scroll to the end can request again.
        mListView.setState(CommonFooterView.State.HIDE);
        mListView.onRefreshComplete();
        isLoading = false;
        if (!event.isSuccess()) {
            mMsgTv.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            mMsgTv.setText(event.getErrorMsg());
        }else{
            mMsgTv.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            // With pageCount 50, a reply of 50 rows marks a possible next page and resets the
            // footer. A reply of 37 rows marks the end and hides the footer.
            if (event.getCount() < pageCount) {
                mHasNextPage = false;
                mListView.setState(CommonFooterView.State.HIDE);
            } else {
                mHasNextPage = true;
                mListView.setState(CommonFooterView.State.RESET);
            }
            if(isLoadMore && !signTypeChanged){
                mAdapter.addAll(event.getModels());
            }else{
                mAdapter.replaceAll(event.getModels());
            }
        }
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list counts one row ahead of the adapter. Position 0 therefore maps to no record,
        // and position n maps to adapter item n - 1.
        if (position > 0) {
            RecordModel rm = mAdapter.getItem(position - 1);
            Intent intent = new Intent(mContext, DetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("signType", rm.getSignType());
            bundle.putString("signName", mContext.getSignName());
            // Pedometer records are identified to the detail screen by their launch date-time; all
            // other records are identified by their id.
            if (rm.getSignType() == XiTeConstant.PASSOMETER) {
                bundle.putString("id", rm.getLaunchDataTime());
            } else {
                bundle.putString("id", rm.getId());
            }
            bundle.putBoolean("hideBtnHistory", true);
            intent.putExtra("bundle", bundle);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The first branch hides the footer whenever the last row is visible and no page remains.
        // Otherwise, a next page is requested only when the last row is visible, scrolling has
        // stopped and no request is outstanding. pagerIndex is raised before loadData, and passing
        // false keeps that page number instead of resetting it to 1.
        if (view.getLastVisiblePosition() == view.getCount() - 1 && !mHasNextPage) {
            mListView.setState(CommonFooterView.State.HIDE);
        } else if (view.getLastVisiblePosition() == view.getCount() - 1 && scrollState == OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {
            //等于最后一个并时空闲状态
            if (mHasNextPage) {
                isLoadMore = true;
                isLoading = true;
                mListView.setState(CommonFooterView.State.LOADING);
                pagerIndex += 1;
                loadData(mContext.getSignType(),false);
            } else {
                mListView.setState(CommonFooterView.State.HIDE);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-to-refresh always reloads page 1 of the current type. Because isLoadMore is false,
        // setResult replaces the list instead of appending to it.
        isLoadMore = false;
        pagerIndex = 1;
        loadData(mContext.getSignType(),false);
    }
}
