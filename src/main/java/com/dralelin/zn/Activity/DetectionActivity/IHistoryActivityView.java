/*
 * View contract that gives the history presenter its activity and the selected sign's name and
 * type.
 */
package com.dralelin.zn.Activity.DetectionActivity;

/** 
 * 查看历史界面的View接口
 */
public interface IHistoryActivityView {
	HistoryActivity getContext() ;
	
	String getSignName() ;
	
	int getSignType() ;

}
