/*
 * Gives the notice presenter access to the concrete notice activity.
 */
package com.dralelin.zn.Activity.SystemNoticeActivity;

public interface ISystemNoticeActivityView {

    public SystemNoticeActivity getContext();
}
