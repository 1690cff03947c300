/*
 * Contract for a presenter that receives clicks forwarded from the about screen's views.
 */
package com.dralelin.zn.Activity.UserAboutActivity;

import android.view.View;

public interface IUserAboutPresenter {

    public void onClick(View view);
}
