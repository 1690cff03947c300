/*
 * Gives the presenter the concrete month activity, whose public views it fills.
 */
package com.dralelin.zn.Activity.MonthActivity;

public interface IMonthActivityView {

    public MonthActivity getContext();
}
