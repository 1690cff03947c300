/*
 * Shows a message in the check screen's views and, depending on the message title, calls the
 * controller's checkRemind for the current group.
 */
package com.dralelin.zn.Activity.CheckActivity;

import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Fragment.UserFragment.UserFragmentPresenterImpl;
import com.dralelin.zn.Model.MessageDetailModel;

public class CheckActivityPresenterImpl implements ICheckActivityPresenter {

	private CheckActivity mContext;
	private XiTeController mController;
	
	public CheckActivityPresenterImpl(ICheckActivityView iCheckActivityView) {
		this.mContext = iCheckActivityView.getContext();
		mController = new XiTeController(mContext);
	}
	
	@Override
	public void setCheck(MessageDetailModel model) {
		// A static flag on another presenter is set as soon as any message is shown, before the
		// views are filled.
		UserFragmentPresenterImpl.isRead = true;
		mContext.tv_content.setText(model.getContent());
		mContext.tv_message_date.setText(model.getMsgTime());
	
		//检测提醒或任务提醒
		if (model.getTitle().equals("检测提醒")) {
			mController.checkRemind(UserInfo.getGid(), 1);
		} else if (model.getTitle().equals("任务提醒")) {
			mController.checkRemind(UserInfo.getGid(), 2);
		}
	}

}
