/*
 * Gives the main presenter the activity and its ViewPager.
 */
package com.dralelin.zn.Activity.MainActivity;

import android.support.v4.view.ViewPager;

public interface IMainActivityView {
	MainActivity getContext();

	ViewPager getViewPager();
}
