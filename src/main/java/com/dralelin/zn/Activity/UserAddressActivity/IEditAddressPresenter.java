/*
 * Contract for the edit screen's presenter, which receives list item taps and back button clicks.
 */
package com.dralelin.zn.Activity.UserAddressActivity;

import android.view.View;
import android.widget.AdapterView;

public interface IEditAddressPresenter {
    public void onItemClick(AdapterView<?> adapterView, View view, int postion, long id);

    public void onClick(View view);
}
