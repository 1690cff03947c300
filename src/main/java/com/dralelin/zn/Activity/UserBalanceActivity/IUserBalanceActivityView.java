/*
 * Gives a presenter the concrete UserBalanceActivity it works with.
 */
package com.dralelin.zn.Activity.UserBalanceActivity;

public interface IUserBalanceActivityView {
    public UserBalanceActivity getContext();
}
