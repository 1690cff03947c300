/*
 * Callbacks that the family list screen forwards to its presenter: view clicks and list row taps.
 */
package com.dralelin.zn.Activity.UserFamilyActivity;

import android.view.View;
import android.widget.AdapterView;

public interface IUserFamilyActivityPresenter{

    public void onClick(View view);

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id);
}
