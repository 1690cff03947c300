/*
 * The single call the check screen uses to show a message.
 */
package com.dralelin.zn.Activity.CheckActivity;

import com.dralelin.zn.Model.MessageDetailModel;

public interface ICheckActivityPresenter {

	void setCheck(MessageDetailModel model);

}
