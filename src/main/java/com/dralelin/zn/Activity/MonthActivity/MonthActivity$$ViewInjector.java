/*
 * Binds the month screen's report title, doctor, date, detail list and toolbar settings icon into
 * MonthActivity's public fields, which the presenter then writes to. Each lookup uses
 * findRequiredView, so a layout missing any of these ids fails at injection. reset sets all five
 * fields back to null.
 */
package com.dralelin.zn.Activity.MonthActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class MonthActivity$$ViewInjector {
  /**
   * The string passed with each id only labels the field in the failure message.
   */
  public static void inject(ButterKnife.Finder finder, final MonthActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_month_report, "field 'tv_month_report'");
    target.tv_month_report = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_doctor, "field 'tv_doctor'");
    target.tv_doctor = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_month_date, "field 'tv_month_date'");
    target.tv_month_date = (TextView) view;
    view = finder.findRequiredView(source, R.id.report_list, "field 'report_list'");
    target.report_list = (ListView) view;
    view = finder.findRequiredView(source, R.id.toolbar_setting, "field 'mSetting'");
    target.mSetting = (ImageView) view;
  }

  public static void reset(MonthActivity target) {
    target.tv_month_report = null;
    target.tv_doctor = null;
    target.tv_month_date = null;
    target.report_list = null;
    target.mSetting = null;
  }
}
