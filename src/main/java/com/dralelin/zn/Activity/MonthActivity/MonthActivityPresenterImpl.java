/*
 * Fetches and shows one month report for MonthActivity. getMonthDetail passes the current user's
 * id and the chosen report's id to the controller. setMonthDetail takes the resulting
 * MonthDetailEvent, refills the list adapter, and writes the doctor, date and title into the
 * activity's header views.
 */
package com.dralelin.zn.Activity.MonthActivity;

import android.widget.ListView;

import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Event.MonthDetailEvent;
import com.dralelin.zn.Event.MonthReportItemEvent;

public class MonthActivityPresenterImpl implements IMonthActivityPresenter{
    public MonthActivity mContext;
    private XiTeController mController;
    private MonthDetailAdapter mAdapter;
    private ListView mListView;
    private String ownerId;
    private int currentUserIndex;
    public MonthActivityPresenterImpl(IMonthActivityView iMonthActivityView){
        this.mContext=iMonthActivityView.getContext();
        mController=new XiTeController(mContext);
     this.mAdapter=new MonthDetailAdapter(mContext);
        this.mListView=mContext.report_list;
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void getMonthDetail(MonthReportItemEvent monthEvent) {
        // Both values are stored, but only ownerId is passed on. The owner comes from
        // UserInfo.getCurUser(), not from the event's index.
        this.currentUserIndex=monthEvent.getCurrentUserIndex();
        this.ownerId= UserInfo.getCurUser().getId();
        mController.getMonthDetail( ownerId,monthEvent.getId());
    }

    @Override
    public void setMonthDetail(MonthDetailEvent monthEvent) {
        mAdapter.replaceAll(monthEvent.getMonthDetailListModel().getMonthDetailModels());
        // The doctor name is shown after a fixed label.
        mContext.tv_doctor.setText("家庭医生："+monthEvent.getMonthDetailListModel().getDoctorName());
        mContext.tv_month_date.setText(monthEvent.getMonthDetailListModel().getDateTime());
        mContext.tv_month_report.setText(monthEvent.getMonthDetailListModel().getTitle());
    }
}
