/*
 * Lets the presenter reach the concrete calendar activity.
 */
package com.dralelin.zn.Activity.TaskCalendarActivity;

public interface  ITaskCalendarActivityView {
    TaskCalendarActivity getContext();
}
