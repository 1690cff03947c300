/*
 * Butter Knife binding for TaskCalendarActivity. inject looks up the calendar, settings icon,
 * balance text and finished-task text by ID and assigns them to the activity's public fields. Each
 * lookup is required, so a missing ID fails with the quoted field name. reset sets the same four
 * fields back to null.
 */
package com.dralelin.zn.Activity.TaskCalendarActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dralelin.zn.R;

public class TaskCalendarActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TaskCalendarActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'");
    target.calendarView = (MaterialCalendarView) view;
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'mSetting'");
    target.mSetting = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_current_balance, "field 'tv_current_balance'");
    target.tv_current_balance = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_task_finish, "field 'tv_task_finish'");
    target.tv_task_finish = (TextView) view;
  }

  public static void reset(TaskCalendarActivity target) {
    target.calendarView = null;
    target.mSetting = null;
    target.tv_current_balance = null;
    target.tv_task_finish = null;
  }
}
