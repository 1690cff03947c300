/*
 * View contract that hands the user service activity to its presenter.
 */
package com.dralelin.zn.Activity.UserServiceActivity;

public interface IUserServiceActivityView {

    UserServiceActivity getContext();
}
