/*
 * View contract exposing the service item activity to its presenter.
 */
package com.dralelin.zn.Activity.UserServiceActivity;

public interface IServiceItemActivityView {

    ServiceItemActivity getContext();
}
