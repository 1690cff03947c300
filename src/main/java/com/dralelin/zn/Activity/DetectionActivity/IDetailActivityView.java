/*
 * View contract the detail presenter uses to reach its activity, history button and sign settings.
 */
package com.dralelin.zn.Activity.DetectionActivity;

import android.widget.Button;

/**
 * 详情界面的View接口
 */
public interface IDetailActivityView {
	Button getBtnHistory() ;
	
	DetailActivity getContext() ;
	
	int getSignType() ;
	
	boolean getHideBtnHistory() ;
}
