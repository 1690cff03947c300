/*
 * Binds TaskFragment's five widgets from its layout. inject finds each as a required view by id in
 * the source and casts it to the field's type. reset sets all five fields back to null. It assigns
 * the fields directly, so they cannot be private in TaskFragment.
 */
package com.dralelin.zn.Fragment.TaskFragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class TaskFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TaskFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_task_date, "field 'tv_task_date'");
    target.tv_task_date = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
    target.tv_money = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_notes, "field 'tv_notes'");
    target.tv_notes = (TextView) view;
    view = finder.findRequiredView(source, R.id.task_star, "field 'task_star'");
    target.task_star = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.task_list, "field 'task_list'");
    target.task_list = (ListView) view;
  }

  public static void reset(TaskFragment target) {
    target.tv_task_date = null;
    target.tv_money = null;
    target.tv_notes = null;
    target.task_star = null;
    target.task_list = null;
  }
}
