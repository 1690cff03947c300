/*
 * Lets the login presenter reach the concrete login activity instance.
 */
package com.dralelin.zn.Activity.LoginActivity;

public interface ILoginActivityView {
    LoginActivity getContext();
	
}
