/*
 * Contract through which a presenter obtains the concrete about-screen activity.
 */
package com.dralelin.zn.Activity.UserAboutActivity;

public interface IUserAboutActivityView {

    public UserAboutActivity getContext();
}
