/*
 * Hosts the password change form: it shows the group id, takes the old and new passwords and
 * submits them through its presenter. Clicks, focus changes, Enter key presses and EventBus events
 * all arrive here and go straight to the presenter. The presenter holds the logic and writes back
 * into the public view fields. The activity stays registered with the EventBus from onCreate to
 * onDestroy. Only in that window do the presenter's polling events and the password result reach
 * it.
 */
package com.dralelin.zn.Activity.UserModifyPwdActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.Event.CheckModifyPwdBtnEvent;
import com.dralelin.zn.Event.ModifyPasswordEvent;
import com.dralelin.zn.R;

import de.greenrobot.event.EventBus;

public class UserModifyPwdActivity extends BaseActivityStart implements IUserModifyPwdActivityView, View.OnKeyListener, View.OnFocusChangeListener {
	
	@InjectView(R.id.toolbar_title) public TextView toolbar_title;
	@InjectView(R.id.toolbar_setting) public ImageView toolbar_setting;
	@InjectView(R.id.toolbar_back)public ImageView toolbar_back;
	@InjectView(R.id.family_id)public TextView family_id;
	@InjectView(R.id.old_password)public EditText old_password;
	@InjectView(R.id.new_password)public EditText new_password;
	@InjectView(R.id.old_password_hint)public TextView old_password_hint;
	@InjectView(R.id.modify_pwd_enter)public Button modify_pwd_enter;
	
	private IUserModifyPwdPresenter mPresenter;
	
	@OnClick({R.id.toolbar_back,R.id.modify_pwd_enter})
	public void onClick(View view) {
		mPresenter.onClick(view);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration comes before the presenter is built. The presenter starts a thread that
		// posts an event every second, and this activity receives those events only while
		// registered.
		EventBus.getDefault().register(this);
		mPresenter = new UserModifyPwdPresenterImpl(this);
		toolbar_title.setText("修改密码");
		toolbar_setting.setVisibility(View.GONE);
		// Only old_password gets the key listener, so Enter there triggers the old password check.
		// Both fields get focus listeners, but the presenter acts only on new_password.
		old_password.setOnKeyListener(this);
		new_password.setOnFocusChangeListener(this);
		old_password.setOnFocusChangeListener(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the presenter's polling loop before the activity leaves the EventBus.
		mPresenter.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	@Override
	public int getLayoutResource() {
		return R.layout.modify_pwd_layout;
	}
	
    @Override
    public UserModifyPwdActivity getContext() {
        return this;
    }
	
    public static void launch(Context mContext) {
        Intent mIntent = new Intent(mContext, UserModifyPwdActivity.class);
        mContext.startActivity(mIntent);
    }
    
	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		mPresenter.onFocusChange(view, hasFocus);
	}
	
	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		return mPresenter.onKey(view, keyCode, event);
	}
	public void onEventMainThread(ModifyPasswordEvent e) {
		mPresenter.onEventMainThread(e);
	}
	public void onEventMainThread(CheckModifyPwdBtnEvent e) {
		mPresenter.onEventMainThread(e);
	}
}
