/*
 * Task calendar screen that holds the bound views and hands all logic to
 * TaskCalendarActivityPresenterImpl. While alive it is registered with EventBus, so calendar data
 * arriving as TaskCalendarModel and balance results arriving as UseBalanceEvent reach the
 * presenter on the main thread. Date taps, month changes and clicks on the balance text are
 * forwarded to the presenter unchanged.
 */
package com.dralelin.zn.Activity.TaskCalendarActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateChangedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.Event.UseBalanceEvent;
import com.dralelin.zn.Model.TaskCalendarModel;
import com.dralelin.zn.R;

import de.greenrobot.event.EventBus;

public class TaskCalendarActivity extends BaseActivityStart implements
		OnDateChangedListener, ITaskCalendarActivityView,
		OnMonthChangedListener, View.OnClickListener {
	@InjectView(R.id.toolbar_setting)
	public ImageView mSetting;
	@InjectView(R.id.tv_current_balance)
	public TextView tv_current_balance;
	private ITaskCalendarActivityPresenter mPresenter;
	@InjectView(R.id.calendarView)
	public MaterialCalendarView calendarView;
	@InjectView(R.id.tv_task_finish)
	public TextView tv_task_finish;

	@Override
	public int getLayoutResource() {
		return R.layout.task_calendar_layout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered before the requests below are sent, so their results can be received;
		// onDestroy unregisters it.
		EventBus.getDefault().register(this);
		// The toolbar's settings icon has no use on this screen.
		mSetting.setVisibility(View.GONE);
		// The presenter reads and configures calendarView in its constructor, so the injected
		// fields must already be set at this point.
		mPresenter = new TaskCalendarActivityPresenterImpl(this);
		calendarView.setOnDateChangedListener(this);
		calendarView.setOnMonthChangedListener(this);
		tv_current_balance.setOnClickListener(this);
		getCalendar();
		getUserBalance();
	}

	@Override
	public void onDateChanged(MaterialCalendarView widget, CalendarDay date) {
		mPresenter.onDateChanged(widget, date);
	}

	/**
	 * Starts this screen from any context, with no extras.
	 */
	public static void launch(Context mContext) {
		Intent mIntent = new Intent(mContext, TaskCalendarActivity.class);
		mContext.startActivity(mIntent);
	}

	@Override
	public TaskCalendarActivity getContext() {
		return this;
	}

	/**
	 * 获取任务日历
	 */
	public void getCalendar() {
		mPresenter.getCalendar();
	}

	/**
	 * 获取账户余额
	 */
	public void getUserBalance() {
		mPresenter.getBalance();
	}

	/**
	 * Greenrobot EventBus calls onEventMainThread methods on the main thread, choosing the method
	 * by the posted object's type.
	 */
	public void onEventMainThread(TaskCalendarModel model) {
		mPresenter.setCalender(model);
	}

	public void onEventMainThread(UseBalanceEvent event){
		mPresenter.setBalanceParam(event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
		mPresenter.onMonthChanged(widget, date);
	}

	@Override
	public void onClick(View v) {
		mPresenter.onClick(v);
	}

}
