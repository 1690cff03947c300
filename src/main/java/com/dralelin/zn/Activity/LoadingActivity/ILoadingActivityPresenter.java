/*
 * Startup actions for the loading screen: the delayed routing step and the handling of a login
 * result.
 */
package com.dralelin.zn.Activity.LoadingActivity;

import com.dralelin.zn.Event.LoginEvent;

public interface ILoadingActivityPresenter {
    void loading();
    void login(LoginEvent loginEvent);
}
