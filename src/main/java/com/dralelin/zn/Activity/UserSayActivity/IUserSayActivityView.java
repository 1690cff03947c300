/*
 * View contract the feedback presenter uses to reach the concrete activity and, through it, the
 * bound widgets.
 */
package com.dralelin.zn.Activity.UserSayActivity;

public interface IUserSayActivityView {
    UserSayActivity getContext();
}
