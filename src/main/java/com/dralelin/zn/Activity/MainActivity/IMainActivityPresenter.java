/*
 * Contract for the main screen presenter: radio changes, view clicks and the putRegistration step.
 */
package com.dralelin.zn.Activity.MainActivity;

import android.view.View;
import android.widget.RadioGroup;

public interface IMainActivityPresenter {
	void onCheckedChanged(RadioGroup radioGroup, int checkedId);

	void click(View view);

	void putRegistration();

}
