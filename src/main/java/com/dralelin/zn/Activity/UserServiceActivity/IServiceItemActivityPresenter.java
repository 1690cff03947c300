/*
 * Presenter contract for the service item screen, receiving view click events.
 */
package com.dralelin.zn.Activity.UserServiceActivity;

import android.view.View;

public interface IServiceItemActivityPresenter {
    void onClick(View v);
}
