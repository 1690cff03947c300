/*
 * Lets a presenter reach the family list activity it drives.
 */
package com.dralelin.zn.Activity.UserFamilyActivity;

public interface IUserFamilyActivityView{
	public UserFamilyActivity getContext();

}
