/*
 * Shows the details of one month report. The caller posts a sticky MonthReportItemEvent and calls
 * launch. On registering, the activity receives that event, removes it, and asks the presenter to
 * fetch the details. A MonthDetailEvent delivered later on the main thread goes to the presenter,
 * which fills the header and the list.
 */
package com.dralelin.zn.Activity.MonthActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.Event.MonthDetailEvent;
import com.dralelin.zn.Event.MonthReportItemEvent;
import com.dralelin.zn.R;

import de.greenrobot.event.EventBus;

public class MonthActivity extends BaseActivityStart implements IMonthActivityView  {
    @InjectView(R.id.tv_month_report)
    public TextView  tv_month_report;

    @InjectView(R.id.tv_doctor)
    public TextView  tv_doctor;

    @InjectView(R.id.tv_month_date)
    public TextView  tv_month_date;

    @InjectView(R.id.report_list)
    public ListView report_list;

    @InjectView(R.id.toolbar_setting)
    public ImageView mSetting;
    private IMonthActivityPresenter mPresenter;
    @Override
    public int getLayoutResource() {
        return R.layout.month_detail_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSetting.setVisibility(View.GONE);
        // The presenter is created before registering, because the sticky event can be delivered
        // during registerSticky and its handler uses mPresenter.
        mPresenter=new MonthActivityPresenterImpl(this);
        // registerSticky also delivers a MonthReportItemEvent posted before this point.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public MonthActivity getContext() {
        return this;
    }
    public void onEventMainThread(MonthReportItemEvent monthEvent){
        // Removing the sticky event stops later sticky registrations from receiving this same
        // report again.
        EventBus.getDefault().removeStickyEvent(monthEvent);
        mPresenter.getMonthDetail(  monthEvent);
    }
    public void onEventMainThread(MonthDetailEvent  monthEvent){
        mPresenter.setMonthDetail(monthEvent);
    }

    /**
     * Passes no extras. The report to show must be posted as a sticky MonthReportItemEvent, which
     * reaches this activity whether it registers before or after the post.
     */
    public static void launch(Context context){
        Intent mIntent=new Intent(context,MonthActivity.class);
        context.startActivity(mIntent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
