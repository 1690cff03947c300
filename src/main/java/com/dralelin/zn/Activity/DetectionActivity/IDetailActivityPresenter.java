/*
 * Presenter contract for the detail screen: show a fragment by type and handle clicks.
 */
package com.dralelin.zn.Activity.DetectionActivity;

import android.view.View;

/**
 * 详情界面的Presenter接口
 */
public interface IDetailActivityPresenter {

	void showFragment(int type) ;
	
	void click(View view) ;
}
