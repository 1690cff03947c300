/*
 * Contract through which the edit presenter reaches the concrete edit activity.
 */
package com.dralelin.zn.Activity.UserAddressActivity;

public interface IEditAddressActivityView {
    public EditAddressActivity getContext();
}
