/*
 * Presenter for the advice screen. getAdvise asks the controller for the advice detail of the
 * current user and the event's id, and setAdvise copies a received detail straight into the
 * activity's package-visible views.
 */
package com.dralelin.zn.Activity.AdviseActivity;

import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Event.AdviseDetailEvent;
import com.dralelin.zn.Event.MedicalItemEvent;

public class AdviseActivityPresenterImpl implements IAdviseActivityPresenter {

	private AdviseActivity mContext;
	private XiTeController mController;
	private String ownerId;
	private int currentUserIndex;
	
	public AdviseActivityPresenterImpl(IAdviseActivityView iAdviseActivityView) {
		this.mContext = iAdviseActivityView.getContext();
		mController = new XiTeController(mContext);
	}

	@Override
	public void getAdvise(MedicalItemEvent event) {
		currentUserIndex = event.getCurrentUserIndex();
		// The owner is always the current user from UserInfo, not a user taken from the event.
		ownerId = UserInfo.getCurUser().getId();
		mController.getAdviseDetail(ownerId, event.getId());
	}

	@Override
	public void setAdvise(AdviseDetailEvent event) {
		mContext.tv_advise_date.setText(event.getDetailModel().getDateTime());
		mContext.tv_result_content.setText(event.getDetailModel().getResultDesc());
		mContext.tv_advise_content.setText(event.getDetailModel().getContent());
		// The score arrives as a string and is parsed here, so "85" gives progress 85. An empty or
		// non-numeric score throws NumberFormatException.
		int score = Integer.valueOf(event.getDetailModel().getScore());
		mContext.mLayScore.setProgress(score);
		
	}

}
