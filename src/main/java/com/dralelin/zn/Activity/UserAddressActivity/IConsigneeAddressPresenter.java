/*
 * Contract for the address list presenter, which takes both plain clicks and list item clicks with
 * position and row id.
 */
package com.dralelin.zn.Activity.UserAddressActivity;

import android.view.View;
import android.widget.AdapterView;

public interface IConsigneeAddressPresenter {

    public void onClick(View view);

    public void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
