/*
 * Lets the presenter obtain the concrete activity it reads and updates.
 */
package com.dralelin.zn.Activity.UserSosActivity;

public interface IUserSosActivityView {
    public UserSosActivity getContext();
}
