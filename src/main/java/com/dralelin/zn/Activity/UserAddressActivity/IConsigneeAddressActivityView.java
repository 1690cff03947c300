/*
 * Contract for the address list screen, giving a click entry point and access to the concrete
 * activity.
 */
package com.dralelin.zn.Activity.UserAddressActivity;

import android.view.View;

public interface IConsigneeAddressActivityView {

    public void onClick(View view);

    public ConsigneeAddressActivity getContext();
}
