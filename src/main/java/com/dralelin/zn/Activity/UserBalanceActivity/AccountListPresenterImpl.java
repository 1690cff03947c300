/*
 * Loads the user's bills and monthly totals, merges them into month groups and pages them into an
 * expandable list. Two requests start together, and setFetchBackMoney and setBillDetailData are
 * called back in either order. feedBackFlag and billDetailflag make whichever response arrives
 * second render the list through dealGetData. Bills are shown 20 at a time: the rest of a page
 * waits in billDataListTemp, and scrolling to the end shows the next cached chunk or requests the
 * next server page. mParentAll and mChild are shared with BillAdapter, so changes to them appear
 * after notifyDataSetChanged.
 */
package com.dralelin.zn.Activity.UserBalanceActivity;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;

import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Model.BillDataModel;
import com.dralelin.zn.Model.BillDetailModel;
import com.dralelin.zn.Model.FetchBackMoneyDataModel;
import com.dralelin.zn.Model.FetchBackMoneyModel;
import com.dralelin.zn.Utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AccountListPresenterImpl implements IAccountListPresenter{
    private AccountListActivity mContext;
    private XiTeController mController;
    private static final String TAG = AccountListPresenterImpl.class.getCanonicalName();
    private BillAdapter mAdapter;
    /**
     * Server page index, starting at 1. Only checkNextPage increases it; a failed page takes it back.
     */
    private int pageNo = 1;
    /**
     * Group rows in display order, one per year-month. Both server totals and zero-amount fillers
     * go here, and BillAdapter reads this same list.
     */
    private List<FetchBackMoneyDataModel> mParentAll = new ArrayList<FetchBackMoneyDataModel>();
    /**
     * Bills keyed by year-month, built up across every chunk shown so far and read by BillAdapter.
     */
    private Map<String,List<BillDataModel>> mChild = new HashMap<String, List<BillDataModel>>();
    private List<FetchBackMoneyDataModel> mParent =  new ArrayList<FetchBackMoneyDataModel>();
    /**
     * Bills from the latest server page beyond the first 20, waiting for the next scroll to the
     * end.
     */
    private List<BillDataModel> billDataListTemp = new ArrayList<BillDataModel>();
    /**
     * The chunk of at most 20 bills to be merged next.
     */
    private List<BillDataModel> currentList = new ArrayList<BillDataModel>();
    private boolean mHasNextPage = false;
    /**
     * Set while a next-page request is in flight, so its response renders at once instead of
     * waiting for month totals.
     */
    private boolean nextPageTemp = false;
    /**
     * Blocks a second page request until setBillDetailData runs.
     */
    private boolean requestLoading = false;
    /**
     * Set when the month totals arrived while the first bill page was still awaited.
     */
    private boolean feedBackFlag =false;
    /**
     * Set when the first bill page arrived while the month totals were still awaited.
     */
    private boolean billDetailflag = false;
    private final static int limitItem = 20;
    public AccountListPresenterImpl(IAccountListActivityView view){
        mContext = view.getContext();
        mController = new XiTeController(mContext);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void fetchBackMoneyPerMonth(){
        mController.getfetchBackMoney(""+ UserInfo.getGid());
    }

    @Override
    public void fetchBillDetail(){
        mController.getBillDetail("" + UserInfo.getGid(),""+pageNo);
    }

    /**
     * Splits a bill list into the chunk to show now and the rest. For example, 45 bills put the
     * first 20 in currentList and 25 in billDataListTemp, while 12 bills all go to currentList and
     * leave the cache empty. It removes items from the list it is given, so the caller must not
     * pass billDataListTemp itself, which is cleared first.
     */
    private void dealBillDataList(List<BillDataModel> list){
        currentList.clear();
        billDataListTemp.clear();
        if(list!=null&&!list.isEmpty()) {
            int size = list.size();
            if (size > limitItem){
                //size大于20，先取前20条，剩余的存放在另外一个集合里面。
                for(int i = 0; i < limitItem; i++){
                    // The index is always 0 because the previous element was just removed.
                    currentList.add(list.get(0));
                    list.remove(0);
                }
                billDataListTemp.addAll(list);
            }else{
                billDataListTemp.clear();
                currentList.addAll(list);
            }
        } else{
            Log.e(TAG, "list==null");
        }

    }

    /**
     * Merges one chunk into the shared groups and refreshes the list. Bills for a month already
     * present are appended, so a month split across chunks or pages stays one group. Months that
     * have bills but no total get a zero-amount group, and then the groups are re-sorted.
     */
    private void dealGetData(List<BillDataModel> model){
        final Map<String,List<BillDataModel>> map = getChildAdapterData(model);
        Log.e(TAG, "map.size:" + map.size());
        for (Map.Entry<String, List<BillDataModel>> entry : map.entrySet()) {
            if (mChild.containsKey(entry.getKey())) mChild.get(entry.getKey()).addAll(entry.getValue());
            else mChild.put(entry.getKey(), entry.getValue());
        }
        Log.e(TAG,"mParentAll.size:" + mParentAll.size());
        //为没有返现记录的年月补充金额为0的分组
        Set<String> mParentSet = new HashSet<String>();
        for(int i =0; i < mParentAll.size();i++){
            mParentSet.add(mParentAll.get(i).getYearMonth());
        }
        Iterator<Map.Entry<String, List<BillDataModel>>> iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, List<BillDataModel>> entry = iter.next();
            String key = entry.getKey();
            if(!mParentSet.contains(key)){
                mParentAll.add(new FetchBackMoneyDataModel(key, "0"));
            }

        }


        // Sorting runs after fillers are added, so a filler lands in its month's place among the
        // real groups.
        Collections.sort(mParentAll,new DateComparator());
        Log.e(TAG, "mParent长度:" + mParentAll.size());
        Log.e(TAG,"mChild长度:"+mChild.size());
        // The adapter is created once over mParentAll and mChild; later calls change those same
        // collections and only notify.
        if(mAdapter == null) {
            mAdapter = new BillAdapter(mContext, mParentAll, mChild);
            mContext.mListView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }

        // Every group is expanded again after each update, since new groups arrive collapsed.
        for(int i=0; i<mParentAll.size(); i++) {
            mContext.mListView.expandGroup(i);
        }
    }

    @Override
    public void setFetchBackMoney(FetchBackMoneyModel model){
        // Only a "1000" code with at least one month adds totals, and only this branch can lead to
        // rendering.
        if ("1000".equals(model.getErrorCode()) && (model.getMonthBackMoneyList() != null && model.getMonthBackMoneyList().size() != 0)) {
            mContext.no_bill_detail.setVisibility(View.GONE);
            mContext.mListView.setVisibility(View.VISIBLE);
            mParentAll.addAll(model.getMonthBackMoneyList()) ;
            // If the first bill page is already waiting in currentList, render now; otherwise
            // leave feedBackFlag set for setBillDetailData.
            if(billDetailflag){
                feedBackFlag =false;
                billDetailflag= false;
                dealGetData(currentList);
            }else{
                feedBackFlag = true;
            }
        } else if (!HttpUtils.isNetworkConnected(mContext)){
            ToastUtil.checkNetworkToast();
        } else {
            Log.e(TAG, "setFetchBackMoney账单数据为空.");
            mContext.no_bill_detail.setVisibility(View.VISIBLE);
            mContext.mListView.setVisibility(View.GONE);
        }

    }

    @Override
    public void setBillDetailData(BillDetailModel model) {
        Log.e(TAG,"setBillDetailData（）");
        // On success the page is split into chunks and the chunk renders if the totals are in or
        // this is a later page. Boolean.parseBoolean gives true only for "true" in any case, so
        // null or any other text means no further page.
        if ("1000".equals(model.getErrorCode())) {
            List<BillDataModel> list = model.getBillList();
            dealBillDataList(list);
            mHasNextPage = Boolean.parseBoolean(model.getHasNextPage());
            if(feedBackFlag){
                feedBackFlag =false;
                billDetailflag= false;
                dealGetData(currentList);
            }else{
                // A later page renders directly, because the totals were merged when the first
                // page rendered.
                if(nextPageTemp){
                    nextPageTemp = false;
                    Log.e(TAG, "mHasNextPage========================currentList:" + currentList.size());
                    dealGetData(currentList);
                }else{
                    // The first page arrived before the totals, so currentList is held until
                    // setFetchBackMoney.
                    billDetailflag = true;
                }
            }

        } else if (!HttpUtils.isNetworkConnected(mContext)){
            ToastUtil.checkNetworkToast();
        } else {
            Log.e(TAG, "setFetchBackMoney账单数据为空.");

        }
        // After a failed next page the number goes back, so the next scroll asks for that page again.
        if (nextPageTemp && !"1000".equals(model.getErrorCode())) {
            nextPageTemp = false;
            pageNo--;
        }
        // Cleared after every response, success or not, so scrolling can request again.
        requestLoading = false;
    }

    /**
     * Groups bills by getBillTimeYearMonth into fresh lists and keeps each bill's input order
     * within its month. An empty input gives an empty map. Because the lists are new, clearing
     * currentList later does not touch mChild.
     */
    private Map<String,List<BillDataModel>> getChildAdapterData( List<BillDataModel> detailData){
        Map<String,List<BillDataModel>> map = new HashMap<String, List<BillDataModel>>();
        int detailSize = detailData.size();
        //先提取到所有的月份
        Set<String> key = new HashSet<String>();
        for(int i = 0; i < detailSize; i++){
            key.add(detailData.get(i).getBillTimeYearMonth());
        }
        final List<String> mKey = new ArrayList<String>();
        mKey.addAll(key);
        final int monthSize = mKey.size();
        for(int i = 0; i < monthSize; i++){
            List<BillDataModel> newList = new ArrayList<BillDataModel>();
            for(int j = 0; j < detailSize; j++){
                String time = mKey.get(i);
                if(time.equals(detailData.get(j).getBillTimeYearMonth())){
                    newList.add(detailData.get(j));
                }
            }
            map.put(mKey.get(i),newList);
        }
        return map;
    }

    /**
     * 判断让向服务端是否需要加载新的一页数据
     * @return  true-->有数据
     *          false->无数据
     */
    private boolean checkNextPage(){
        // Returns true while a request is in flight, so the caller shows the loading footer rather
        // than hiding it.
        boolean hasMore = true;
        if(requestLoading){
            //请求中，直接返回
            Log.e(TAG,"请求中....");

        }else {
            //判断是否有缓存数据，或者需要去向服务端拉取更多数据
            if(!billDataListTemp.isEmpty()){
                // A copy is passed because dealBillDataList clears billDataListTemp before reading
                // its argument. For example, 25 cached bills show 20 now and leave 5 cached.
                dealBillDataList(new ArrayList<BillDataModel>(billDataListTemp));
                dealGetData(currentList);
            }else if(mHasNextPage) {
                // The page number rises before the request, and setBillDetailData lowers it again
                // if the request fails.
                pageNo++;
                nextPageTemp = true;
                requestLoading = true;
                mController.getBillDetail("" + UserInfo.getGid(),""+pageNo);
            }else{
                //获取更多的开关为false，没有更多数据
                hasMore = false;
            }

        }
        return hasMore;
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the footer, so this test is true once the footer row is visible. Each
        // checkNextPage call may show a cached chunk or start a request. When the first call
        // starts one, the call below sees requestLoading and only returns true.
        if (view.getLastVisiblePosition() == (view.getCount() - 1) && !checkNextPage()) {
            mContext.mCommonFooterView.hideFooterView();
            return;
        }
        Log.e(TAG,"view.getLastVisiblePosition():"+view.getLastVisiblePosition());
        Log.e(TAG,"view.getCount():"+view.getCount());
        // The footer switches to loading only when scrolling has stopped at the end.
        if(view.getLastVisiblePosition() == (view.getCount() - 1)&&scrollState== AbsListView.OnScrollListener.SCROLL_STATE_IDLE){
            if(checkNextPage()){
                mContext.mCommonFooterView.loadingFooterView();
            }else{
                mContext.mCommonFooterView.hideFooterView();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
    public class DateComparator implements Comparator<FetchBackMoneyDataModel> {

        @Override
        public int compare(FetchBackMoneyDataModel lhs, FetchBackMoneyDataModel rhs) {
            // Removing "-" turns a year-month key into one integer, and the larger integer is
            // ordered first, giving newest months first. parseInt throws if the key holds any
            // other non-digit.
            int date1 = Integer.parseInt(lhs.getYearMonth().replace("-", ""));
            int date2 = Integer.parseInt(rhs.getYearMonth().replace("-", ""));
            return date1 > date2 ? -1 : 1;
        }
    }
}
