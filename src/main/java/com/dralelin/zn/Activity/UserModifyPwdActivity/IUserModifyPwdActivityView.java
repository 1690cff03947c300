/*
 * Lets a presenter reach the password change activity it drives.
 */
package com.dralelin.zn.Activity.UserModifyPwdActivity;

public interface IUserModifyPwdActivityView{
    public UserModifyPwdActivity getContext();
}
