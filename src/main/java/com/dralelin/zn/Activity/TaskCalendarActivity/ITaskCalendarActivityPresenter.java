/*
 * Presenter contract for the task calendar screen. The activity forwards date and month callbacks,
 * clicks and EventBus results here, and calls getCalendar and getBalance to request data.
 */
package com.dralelin.zn.Activity.TaskCalendarActivity;

import android.view.View;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dralelin.zn.Event.UseBalanceEvent;
import com.dralelin.zn.Model.TaskCalendarModel;

public interface ITaskCalendarActivityPresenter {
    void getCalendar();
    void setCalender(TaskCalendarModel model);
    void onDateChanged(MaterialCalendarView widget, CalendarDay date);
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
    void setBalanceParam(UseBalanceEvent event);
    void onClick(View view);
    void getBalance();
}
