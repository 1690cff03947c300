/*
 * Gives the check presenter the activity whose views it fills.
 */
package com.dralelin.zn.Activity.CheckActivity;

public interface ICheckActivityView {
	
	CheckActivity getContext();
	
}
