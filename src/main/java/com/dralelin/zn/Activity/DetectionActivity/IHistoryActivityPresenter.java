/*
 * Presenter contract for the history screen, taking radio-group tab changes and view clicks.
 */
package com.dralelin.zn.Activity.DetectionActivity;

import android.view.View;
import android.widget.RadioGroup;

/**
 * 查看历史等一系列信息的Presenter
 */
public interface IHistoryActivityPresenter {
	
	void onCheckedChanged(RadioGroup group, int checkedId) ;
	
	void click(View v) ;
}
