/*
 * Lets the presenter reach the concrete activity and its bound views.
 */
package com.dralelin.zn.Activity.UserBalanceActivity;

public interface IAccountListActivityView {
    public AccountListActivity getContext();
}
