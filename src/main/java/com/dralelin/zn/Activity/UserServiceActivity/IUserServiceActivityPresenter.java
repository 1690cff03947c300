/*
 * Presenter contract for the user service screen: it requests the service data, applies a
 * delivered model to the view and handles plain and grid item clicks.
 */
package com.dralelin.zn.Activity.UserServiceActivity;

import android.view.View;
import android.widget.AdapterView;

import com.dralelin.zn.Model.UserServiceModel;

public interface IUserServiceActivityPresenter {
    void onClick(View v);

    void onItemClick(AdapterView<?> parent, View view, int position, long id);

    void getUserService();

    void setUserService(UserServiceModel model);
}
