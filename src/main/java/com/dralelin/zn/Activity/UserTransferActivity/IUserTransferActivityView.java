/*
 * Lets the presenter reach the concrete transfer screen, whose widgets and resources it uses
 * directly.
 */
package com.dralelin.zn.Activity.UserTransferActivity;

public interface IUserTransferActivityView {
	UserTransferActivity getContext();
}
