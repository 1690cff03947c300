/*
 * Presenter contract for the bill list. The two fetch calls start requests, the two set calls take
 * their responses in either order, and the scroll calls drive paging.
 */
package com.dralelin.zn.Activity.UserBalanceActivity;

import android.view.View;
import android.widget.AbsListView;

import com.dralelin.zn.Model.BillDetailModel;
import com.dralelin.zn.Model.FetchBackMoneyModel;

public interface IAccountListPresenter {
    public void onClick(View v);//事件监听

    public void fetchBackMoneyPerMonth();

    public void fetchBillDetail();

    public void setFetchBackMoney(FetchBackMoneyModel model);

    public void setBillDetailData(BillDetailModel model);

    public void onScrollStateChanged(AbsListView view, int scrollState);

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
}
