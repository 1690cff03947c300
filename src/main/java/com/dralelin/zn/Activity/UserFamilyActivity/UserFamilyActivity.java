/*
 * Shows the group id and a list of users. Tapping a row goes to the presenter, which announces the
 * chosen position and closes the screen.
 */
package com.dralelin.zn.Activity.UserFamilyActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnItemClick;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.R;

public class UserFamilyActivity extends BaseActivityStart implements
		IUserFamilyActivityView {
	@InjectView(R.id.user_id)
	public TextView user_id;
	@InjectView(R.id.toolbar_setting)
	public ImageView toolbar_setting;
	@InjectView(R.id.family_list)
	public ListView mListView;
	private IUserFamilyActivityPresenter mPresenter;

	/**
	 * Forwards the tap unchanged; the position is the row index the presenter reports.
	 */
	@OnItemClick (R.id.family_list)
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		mPresenter.onItemClick(parent, view, position, id);
	}

	@Override
	public int getLayoutResource() {
		return R.layout.user_family_layout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The presenter reads mListView and user_id in its constructor, so it is built only after
		// super.onCreate, and those views must already be injected by then.
		mPresenter = new UserFamilyActivityPresenterImpl(this);
		toolbar_setting.setVisibility(View.GONE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

    @Override
    public UserFamilyActivity getContext() {
        return this;
    }
}
