/*
 * Pages through month reports with a time cursor and keeps the list, its footer and the no-data
 * text in step. getMonthList sends the current cursor, which is "-1" at first, and onRefresh
 * resets the cursor to "-1". onScrollStateChanged asks for the next page from the saved
 * pageLastTime when the list rests on its last row. Results come back through setMonthList, which
 * replaces or appends rows. The flags isLoadMore, isLoading and mHasNextPage are shared by these
 * methods and decide which request may start.
 */
package com.dralelin.zn.Fragment.RemindMonthFragment;

import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dralelin.pull_to_refresh_expandablelist.CommonFooterView;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshBase;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;
import com.dralelin.zn.Activity.MonthActivity.MonthActivity;
import com.dralelin.zn.Activity.RemindAdviseActivity.RemindActivity;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Event.MonthReportEvent;
import com.dralelin.zn.Event.MonthReportItemEvent;

import de.greenrobot.event.EventBus;

public class MonthFragmentPresenterImpl implements IMonthFragmentPresenter {
    private RemindActivity mContext;
    private XiTeController mController;
    private MonthReportAdapter mAdapter;
    private PullToRefreshListView mListView;
    private TextView tv_no_data;

    /**
     * Set to true by a scroll-triggered request and to false by onRefresh; setMonthList appends
     * when it is true and replaces when it is false, and the flag stays set until the next
     * refresh.
     */
    private boolean isLoadMore;
    /**
     * True while a next-page request is out, so the list's end asks for that page only once.
     */
    private boolean isLoading;
    /**
     * Set only by a successful reply, so until the first reply arrives, scrolling to the end
     * starts no request.
     */
    private boolean mHasNextPage;
    /**
     * Cursor sent with each request; "-1" is the value a refresh resets it to, and each successful
     * reply replaces it with its pageLastTime.
     */
    private String pageLastTime = "-1";
    /**
     * A reply whose count is below this value is taken as the last page.
     */
    private int pageCount = 10;
    private String ownerId;

    public MonthFragmentPresenterImpl(IMonthFragmentView iMonthFragmentView) {
        mContext = iMonthFragmentView.getRemindActivity();
        mController = new XiTeController(mContext);
        mListView = iMonthFragmentView.getListView();
        tv_no_data = iMonthFragmentView.getNoDataText();
        mAdapter = new MonthReportAdapter(mContext);
        // The current user is read once, so the owner id stays fixed for this presenter's life.
        ownerId = UserInfo.getCurUser().getId();
        mListView.setAdapter(mAdapter);
    }


    @Override
    public void getMonthList() {
        mListView.setState(CommonFooterView.State.LOADING);
        mController.getMonthList(ownerId, pageLastTime);
    }

    /**
     * 当获取列表时，调用此方法
     */
    @Override
    public void setMonthList(MonthReportEvent monthEvent) {
        mListView.onRefreshComplete();
        mListView.setState(CommonFooterView.State.HIDE);
        isLoading = false;
        // On failure the cursor and mHasNextPage stay unchanged. A failed first load or refresh
        // hides the list and shows the no-data text; a failed load-more keeps the rows shown.
        if (monthEvent.isSuccess()) {
            //有数据时
            mListView.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);

            // Example: count "10" parses to 10, which is not below 10, so a next page is assumed
            // and the footer is reset; count "7" ends paging. A non-numeric count makes
            // Integer.valueOf throw NumberFormatException.
            if (Integer.valueOf(monthEvent.getMonthReportModel().getCount()) < pageCount) {
                mHasNextPage = false;
                mListView.setState(CommonFooterView.State.HIDE);
            } else {
                mHasNextPage = true;
                mListView.setState(CommonFooterView.State.RESET);
            }

            // The cursor advances only on success, so a retry after a failure resends the same
            // pageLastTime.
            pageLastTime = monthEvent.getMonthReportModel().getPageLastTime();

            if (!isLoadMore) {
                mAdapter.replaceAll(monthEvent.getMonthReportModel().getMonthData());
            } else {
                mAdapter.addAll(monthEvent.getMonthReportModel().getMonthData());

            }
        } else if (!isLoadMore) {
            //无数据时
            mListView.setVisibility(View.GONE);
            tv_no_data.setText("您当前没有月报数据");
            tv_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param adapterView 该参数实际上就是你的 lstview或者gridview
     * @param view        你点击的具体item(也就是你自己定义的某种view group 布局)
     * @param position    你点击的列表项位置
     * @param id          你点击的列表项位置Id（一般都这么写）
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
        // The clicked list position is shifted down by one to index the adapter, so adapter row 0
        // is at list position 1.
        final String detailId = mAdapter.getItem(position - 1).getId();
        // Marks this report as read for the owner before the detail screen opens.
        mController.hasRead(ownerId, detailId, "2");
        MonthActivity.launch(mContext);
        // launch only schedules the activity, so the event is posted 100 ms later, and kept as a
        // sticky event for a screen that registers later still; the screen removes it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().postSticky(new MonthReportItemEvent(detailId, UserInfo.getCurIndex(),null));
            }
        }, 100);
    }



    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // On the last row with no next page, only the footer is hidden, whatever the scroll state.
        if (view.getLastVisiblePosition() == view.getCount() - 1 && !mHasNextPage) {
            mListView.setState(CommonFooterView.State.HIDE);
        } else if (view.getLastVisiblePosition() == view.getCount() - 1
                && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {
            // A request starts only when the list is idle on its last row, no request is pending
            // and a next page exists. The last visible position is compared with getCount() - 1 of
            // the list view itself.
            if (mHasNextPage) {
                isLoadMore = true;
                isLoading = true;
                mListView.setState(CommonFooterView.State.LOADING);
                mController.getMonthList(ownerId, pageLastTime);
            } else {
                mListView.setState(CommonFooterView.State.HIDE);
            }
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // A refresh drops the cursor and load-more mode, so the reply replaces all rows;
        // setMonthList later ends the pull indicator with onRefreshComplete.
        isLoadMore = false;
        pageLastTime = "-1";
        mController.getMonthList(ownerId, pageLastTime);
    }
}
