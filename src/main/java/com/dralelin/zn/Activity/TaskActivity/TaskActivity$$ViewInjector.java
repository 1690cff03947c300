/*
 * Binds the six task-screen views (date text, amount text, rating bar, task list, notes text and
 * toolbar settings icon) to their layout ids and casts each one to its widget type. reset sets all
 * six fields back to null. A layout missing any of these ids makes inject fail, and a view of a
 * different type makes the cast fail.
 */
package com.dralelin.zn.Activity.TaskActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class TaskActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dralelin.zn.Activity.TaskActivity.TaskActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_task_date, "field 'tv_task_date'");
    target.tv_task_date = (TextView)view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
    target.tv_money = (TextView)view;
    view = finder.findRequiredView(source, R.id.task_star, "field 'task_star'");
    target.task_star = (RatingBar)view;
    view = finder.findRequiredView(source, R.id.task_list, "field 'task_list'");
    target.task_list = (ListView)view;
    view = finder.findRequiredView(source, R.id.tv_notes, "field 'tv_notes'");
    target.tv_notes = (TextView)view;
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'mSetting'");
    target.mSetting = (ImageView)view;
  }

  /**
   * After reset the fields stay null until inject runs again.
   */
  public static void reset(com.dralelin.zn.Activity.TaskActivity.TaskActivity target) {
    target.tv_task_date = null;
    target.tv_money = null;
    target.task_star = null;
    target.task_list = null;
    target.tv_notes = null;
    target.mSetting = null;
  }
}
