/*
 * Contract for the login presenter: submitting credentials, prefilling the group id, routing
 * clicks and handling login event callbacks.
 */
package com.dralelin.zn.Activity.LoginActivity;

import android.view.View;

import com.dralelin.zn.Event.LoginBeginEvent;
import com.dralelin.zn.Event.LoginEvent;

public interface ILoginActivityPresenter {

	public void login();

	public void setGroupId();

	void click(View v);

	void onEventMainThread(LoginEvent event);

	void onEventMainThread(LoginBeginEvent event);
}
