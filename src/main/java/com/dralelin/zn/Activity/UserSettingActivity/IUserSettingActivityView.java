/*
 * Hands the presenter the concrete settings activity it works through.
 */
package com.dralelin.zn.Activity.UserSettingActivity;

public interface IUserSettingActivityView {


    UserSettingActivity getContext();
}
