/*
 * Fills the user list from UserInfo and shows the group id. On a row tap it posts the chosen
 * position on the EventBus and then finishes the activity.
 */
package com.dralelin.zn.Activity.UserFamilyActivity;

import android.view.View;
import android.widget.AdapterView;

import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Event.UserChangeEvent;

import de.greenrobot.event.EventBus;

public class UserFamilyActivityPresenterImpl implements
		IUserFamilyActivityPresenter {
	
	private static final String TAG=UserFamilyActivityPresenterImpl.class.getCanonicalName();

	private UserFamilyActivity mContext;

    private UserFamilyAdapter mAdapter;

	public UserFamilyActivityPresenterImpl(IUserFamilyActivityView view) {
		mContext = view.getContext();
        mAdapter = new UserFamilyAdapter(mContext);
		// Rows keep the order of UserInfo.getUsers(), so a tapped position indexes that list;
		// tapping the third row posts 2.
		mAdapter.addAll(UserInfo.getUsers());
		mContext.mListView.setAdapter(mAdapter);
		// The one fixed group id gets a fixed label instead of its own id. Any other id is shown
		// as is, and a null id as the text "null".
		if ("gd02000000a".equals(UserInfo.getGroupId())) {
			mContext.user_id.setText("测试账号");
		} else {
			mContext.user_id.setText("" + UserInfo.getGroupId());
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		EventBus.getDefault().post(new UserChangeEvent(position));
		mContext.finish();
	}

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }
}
