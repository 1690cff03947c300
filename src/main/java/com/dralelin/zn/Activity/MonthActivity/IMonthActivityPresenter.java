/*
 * Declares the two presenter steps of the month report screen: request details for a chosen
 * report, then show the returned details.
 */
package com.dralelin.zn.Activity.MonthActivity;

import com.dralelin.zn.Event.MonthDetailEvent;
import com.dralelin.zn.Event.MonthReportItemEvent;

public interface IMonthActivityPresenter {

    public void getMonthDetail(MonthReportItemEvent monthEvent);

    public void setMonthDetail(MonthDetailEvent  monthEvent);
}
