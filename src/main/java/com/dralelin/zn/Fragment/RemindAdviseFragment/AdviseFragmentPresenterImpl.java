/*
 * Drives the reminder list: it requests pages of medical advice through XiTeController, receives
 * each result from the fragment as a MedicalAdviseEvent, and fills the adapter. Paging is keyed on
 * pageLastTime, the marker returned with each page, where "-1" asks for the first page. A refresh
 * replaces the rows, and reaching the last row at rest appends the next page. isLoadMore chooses
 * between those two for the next result, and isLoading keeps load-more from firing twice.
 */
package com.dralelin.zn.Fragment.RemindAdviseFragment;

import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dralelin.pull_to_refresh_expandablelist.CommonFooterView;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshBase;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;
import com.dralelin.zn.Activity.AdviseActivity.AdviseActivity;
import com.dralelin.zn.Activity.RemindAdviseActivity.RemindActivity;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Event.MedicalAdviseEvent;
import com.dralelin.zn.Event.MedicalItemEvent;
import com.dralelin.zn.Model.MedicalAdviseDataModel;

import de.greenrobot.event.EventBus;

import java.util.List;

public class AdviseFragmentPresenterImpl implements IAdviseFragmentPresenter {

    private List<MedicalAdviseDataModel> dataModel;
    private MedicalAdviseAdapter mAdapter;
    private RemindActivity mContext;
    private PullToRefreshListView mListView;
    private XiTeController mController;
    /**
     * Decides whether the next successful result replaces the adapter's rows or is appended; it
     * starts false, load-more sets it and refresh clears it.
     */
    private boolean isLoadMore;
    /**
     * True while a next-page request is out, so the list's end asks for that page only once.
     */
    private boolean isLoading;
    private String ownerId;
    private TextView tv_no_data;

    private boolean mHasNextPage;
    //留给下次返回时用  当取第一页数据时 指定为-1
    private String pageLastTime = "-1";
    /**
     * Page size threshold: a returned count of 7 clears mHasNextPage, while a count of 10 or more
     * sets it.
     */
    private int pageCount = 10;
    /**
     * Raised on each load-more and reset by refresh; getAdviseList only checks it against zero to
     * restart from the first page.
     */
    private int page = 0;

    /**
     * Must run after view injection, because it reads the list and text views; the adapter is
     * attached to the list once, here.
     */
    public AdviseFragmentPresenterImpl(IAdviseFragmentView iAdviseFragmentView) {
        mContext = iAdviseFragmentView.getRemindActivity();
        mController = new XiTeController(mContext);
        mAdapter = new MedicalAdviseAdapter(mContext);
        mListView = iAdviseFragmentView.getListView();
        tv_no_data = iAdviseFragmentView.getNoDataText();
        ownerId = UserInfo.getCurUser().getId();
        mListView.setAdapter(mAdapter);
        mListView.setState(CommonFooterView.State.RESET);
    }


    @Override
    public void getAdviseList() {
        mListView.setState(CommonFooterView.State.LOADING);
        if (page == 0) {
            pageLastTime = "-1";
        }
        System.out.println("-----------xy" + pageLastTime);
        mController.getAdviseList(ownerId, pageLastTime);
    }

    @Override
    public void setAdviseList(MedicalAdviseEvent medicalEvent) {
        // The footer is hidden and isLoading is released before the outcome is checked, so a
        // failed request also ends the spinner and lets load-more try again.
        mListView.onRefreshComplete();
        mListView.setState(CommonFooterView.State.HIDE);
        isLoading = false;
        if (medicalEvent.isSuccess()) {
            dataModel = medicalEvent.getMedicalAdviseModel().getDataModel();
            mListView.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
            //不足一页时没有下一页
            if (Integer.valueOf(medicalEvent.getMedicalAdviseModel().getCount()) < pageCount) {
                // Example: a count string of "4" parses to 4, which is below pageCount 10, so no
                // further page is requested.
                mHasNextPage = false;
                mListView.setState(CommonFooterView.State.HIDE);
            } else {
                mHasNextPage = true;
                mListView.setState(CommonFooterView.State.RESET);
            }
            //下次取数据的时间标识符
            pageLastTime = medicalEvent.getMedicalAdviseModel().getPageLastTime();
            if (!isLoadMore) {
                mAdapter.replaceAll(dataModel);
            } else {
                mAdapter.addAll(dataModel);
            }
        } else if (!isLoadMore) {
            // A failed first load or refresh hides the list; a failed load-more keeps the rows
            // already shown.
            mListView.setVisibility(View.GONE);
            tv_no_data.setText("您当前没有医疗数据");
            tv_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List position 1 maps to adapter row 0, so the adapter index is the clicked position
        // minus one.
        final String detailId = mAdapter.getItem(position - 1).getId();
        // Clearing the flag here hides the row's unread marker at once, without waiting on the
        // hasRead call below.
        mAdapter.getItem(position - 1).setIsNoRead("0");
        mAdapter.notifyDataSetChanged();
        //标为已读
        mController.hasRead(ownerId, detailId, "1");

        //跳转页面
        AdviseActivity.launch(mContext);

        // Posted 100 ms after the launch, and kept as a sticky event: a detail screen that
        // registers later still receives it and removes it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().postSticky(new MedicalItemEvent(detailId, UserInfo.getCurIndex(), null));
            }
        }, 100);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // At the last row with no next page the footer is only hidden; otherwise a request goes
        // out only when the last row is reached, scrolling has stopped and no earlier load-more is
        // pending.
        if (view.getLastVisiblePosition() == (view.getCount() - 1) && !mHasNextPage) {
            mListView.setState(CommonFooterView.State.HIDE);
        } else if (view.getLastVisiblePosition() == (view.getCount() - 1) && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {
            if (mHasNextPage) {
                isLoadMore = true;
                isLoading = true;
                mListView.setState(CommonFooterView.State.LOADING);
                page++;
                mController.getAdviseList(ownerId, pageLastTime);
            } else {
                mListView.setState(CommonFooterView.State.HIDE);
            }
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * Restarts paging from the first page, so the result replaces all rows; unlike getAdviseList
     * it leaves the footer state as it is.
     */
    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        isLoadMore = false;
        pageLastTime = "-1";
        page = 0;
        mController.getAdviseList(ownerId, pageLastTime);
    }
}
