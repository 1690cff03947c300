/*
 * Presenter for the task calendar. It configures the activity's calendar view, asks XiTeController
 * for one month's task dates and for the user balance, and applies the results the activity passes
 * back. The last TaskCalendarModel is kept so that date taps can open TaskActivity for marked days
 * and month changes can recolor them. The last UseBalanceEvent is kept and handed to
 * UserBalanceActivity when the balance text is clicked.
 */
package com.dralelin.zn.Activity.TaskCalendarActivity;

import android.content.Intent;
import android.view.View;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dralelin.zn.Activity.TaskActivity.TaskActivity;
import com.dralelin.zn.Activity.UserBalanceActivity.UserBalanceActivity;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Event.UseBalanceEvent;
import com.dralelin.zn.Model.TaskCalendarModel;
import com.dralelin.zn.R;

import java.util.Calendar;
import java.util.List;

public class TaskCalendarActivityPresenterImpl implements
		ITaskCalendarActivityPresenter {
	private TaskCalendarActivity mContext;
	/**
	 * Captured once at construction and never moved, so getCalendar always asks for the month
	 * current at that time.
	 */
	private Calendar calendar = Calendar.getInstance();
	private TaskCalendarModel calendarModel;
	private MaterialCalendarView calendarView;
	private XiTeController mController;
	private UseBalanceEvent mUseBalanceEvent;

	public TaskCalendarActivityPresenterImpl(
			ITaskCalendarActivityView iTaskCalendarActivityView) {
		mContext = iTaskCalendarActivityView.getContext();
		// initCalendar uses this view right away, so the activity's field must already be bound.
		calendarView = mContext.calendarView;
		mController = new XiTeController(mContext);
		initCalendar();

	}

	/**
	 * 初始化日历
	 */
	private void initCalendar() {
		calendarView.setSelectedDate(calendar.getTime());
		calendarView.setSelectionColor(mContext.getResources().getColor(
				R.color.white));
		calendarView.setShowOtherDates(false);
		calendarView.setWeekDayLabels(mContext.getResources().getStringArray(
				R.array.week));

	}

	/**
	 * 获取任务日历
	 */
	@Override
	public void getCalendar() {
		// Requests from the first day of the month. Calendar.MONTH is zero-based, so month index 0
		// becomes 1 in the "year-month-1" string.
		String day = calendar.get(Calendar.YEAR) + "-"
				+ (calendar.get(Calendar.MONTH) + 1) + "-1";
		mController.getTaskCalendar(UserInfo.getGid(), day);
	}

	/**
	 * 在日历上标记日期
	 */
	@Override
	public void setCalender(TaskCalendarModel model) {
		// Stored for later date taps and month changes.
		calendarModel = model;
		List<String> date = model.getdateList();// 日期列表

		mContext.tv_task_finish.setText("本月已经有"
				+ model.getcompleteDateList().size() + "天完成任务，全月返还"
				+ model.getCashback() + "元");// 显示本月完成任务天数以及返还金额

		for (int i = 0; i < date.size(); i++) {
			// Dates are parsed as year-month-day: the year is the first four characters, the month
			// is the text between the first and last '-', and the day is the text after the last
			// '-'. For example, a middle part "3" and a last part "07" give month 3 and day 7.
			// CalendarDay then gets month 2 because it counts months from zero.
			int year = Integer.valueOf(date.get(i).substring(0, 4));
			int month = Integer.valueOf(date.get(i).substring(
					date.get(i).indexOf("-") + 1,
					date.get(i).lastIndexOf("-")));
			int day = Integer.valueOf(date.get(i).substring(
					date.get(i).lastIndexOf("-") + 1, date.get(i).length()));
			CalendarDay calendarDay = new CalendarDay(year, month - 1, day);

			calendarView.setDayTextColor(calendarDay,
					mContext.getResources().getColor(R.color.white));
			calendarView.setDayBackgroundColor(calendarDay, R.drawable.icon_calendar_1,
					false);
		}

		calendarView.setDayTextSize(16);

	}

	/**
	 * 点击日历事件
	 */
	@Override
	public void onDateChanged(MaterialCalendarView widget, CalendarDay date) {
		// Only dates in the stored model react to taps; a tap before any model arrives does
		// nothing.
		if (calendarModel != null && calendarModel.getdateList().size() > 0) {
			List<String> dates = calendarModel.getdateList();
			for (int i = 0; i < dates.size(); i++) {
				int year = Integer.valueOf(dates.get(i).substring(0, 4));
				int month = Integer.valueOf(dates.get(i).substring(
						dates.get(i).indexOf("-") + 1,
						dates.get(i).lastIndexOf("-")));
				int day = Integer.valueOf(dates.get(i).substring(
						dates.get(i).lastIndexOf("-") + 1,
						dates.get(i).length()));
				CalendarDay calendarDay = new CalendarDay(year, month - 1, day);
				if (date.equals(calendarDay)) {
					// Rebuilt without zero padding, e.g. a day of "07" is passed on as 7.
					String taskDate = year + "-" + month + "-" + day;
					TaskActivity.launch(mContext, taskDate);
				}
			}
		}

	}

	/**
	 * 切换月份
	 */
	@Override
	public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
		String day = date.getYear() + "-" + (date.getMonth() + 1) + "-" + 1;
		mController.getTaskCalendar(UserInfo.getGid(), day);
		// The stored model is whichever one setCalender received last; its dates get white text
		// again here.
		if (calendarModel != null) {
			List<String> dates = calendarModel.getdateList();
			for (int i = 0; i < dates.size(); i++) {
				int year = Integer.valueOf(dates.get(i).substring(0, 4));
				int month = Integer.valueOf(dates.get(i).substring(
						dates.get(i).indexOf("-") + 1, dates.get(i).lastIndexOf("-")));
				int dayOfMonth = Integer.valueOf(dates.get(i).substring(
						dates.get(i).lastIndexOf("-") + 1, dates.get(i).length()));
				CalendarDay calendarDay = new CalendarDay(year, month - 1, dayOfMonth);
				calendarView.setDayTextColor(calendarDay,
						mContext.getResources().getColor(R.color.white));
			}
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_current_balance:
			Intent intent = new Intent(mContext, UserBalanceActivity.class);
			// Stays null until setBalanceParam has received an event.
			intent.putExtra("UseBalanceEvent", mUseBalanceEvent);
			mContext.startActivity(intent);
			break;

		}
	}

	public void getBalance(){
		// The gid is turned into a string by concatenation.
		mController.getUserCenterBalance(""+UserInfo.getGid());
	}
	@Override
	public void setBalanceParam(UseBalanceEvent event) {
		mUseBalanceEvent = event;
	}
}
