/*
 * Drives the password change form. The constructor starts a thread that posts a
 * CheckModifyPwdBtnEvent every second. The activity receives each one on the main thread and hands
 * it back here, where the submit button is enabled or greyed out from the current field contents.
 * Submitting sends both passwords through XiTeController. The result returns as a
 * ModifyPasswordEvent, which either opens a dialog asking the user to log in again or shows the
 * error message. The isRunning flag ends polling on back, on that dialog, or on destroy.
 */
package com.dralelin.zn.Activity.UserModifyPwdActivity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.dralelin.cancertool.AppManager;
import com.dralelin.zn.Activity.LoginActivity.LoginActivity;
import com.dralelin.zn.Activity.UserSettingActivity.FloatViewTelephoneManager;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Event.CheckModifyPwdBtnEvent;
import com.dralelin.zn.Event.ModifyPasswordEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.SharePrefUtils;
import com.dralelin.zn.Utils.ToastUtil;
import com.dralelin.zn.View.CustomDialog;
import com.dralelin.zn.XiTeZnApplication;

import de.greenrobot.event.EventBus;

public class UserModifyPwdPresenterImpl implements IUserModifyPwdPresenter,Runnable {

	private static final String TAG=UserModifyPwdPresenterImpl.class.getCanonicalName();
	
	private XiTeController mController;
	private String oldPwd,newPwd;
	private CustomDialog dialog;
	private UserModifyPwdActivity mContext;
	private Thread mThread;
	/**
	 * Written on the main thread and read by the polling thread; volatile makes the write visible
	 * there, and the loop notices it within about one second.
	 */
	private volatile boolean isRunning=true;
	
	public UserModifyPwdPresenterImpl(IUserModifyPwdActivityView view) {
		mContext=view.getContext();
		mController=new XiTeController(mContext);
		mContext.family_id.setText(UserInfo.getGroupId());
		// The button starts unclickable; only the once-a-second check can enable it.
		mContext.modify_pwd_enter.setClickable(false);
        mThread=new Thread(this);
		mThread.start();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.toolbar_back:
				isRunning=false;
				mContext.onBackPressed();
				break;
			case R.id.modify_pwd_enter:
				// For the one fixed group id a toast is shown and no request is sent.
				if ("gd02000000a".equals(UserInfo.getGroupId())) {
					ToastUtil.testUserPwdToast();
					return;
				}
				oldPwd=mContext.old_password.getText().toString();
				newPwd=mContext.new_password.getText().toString();
				Log.e(TAG, "modifyGroupPassword");
				mController.modifyGroupPassword(oldPwd, newPwd);
				break;

			default:
				break;
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		switch (v.getId()) {
			case R.id.new_password:
				if (hasFocus) {
					checkOldPassword();
					Log.e(TAG, "hasFocus");
				}else{
					Log.e(TAG, "noFocus");
				}
				break;

			default:
				break;
		}
	}

	private boolean checkOldPassword() {
		oldPwd = mContext.old_password.getText().toString();
		if ("".equals(oldPwd)) {
			mContext.old_password_hint.setText("请先输入旧密码");
			return false;
		}
		// Compares the input with the group password held in SharePrefUtils. With "abc123" stored,
		// typing "abc12" sets the error hint.
		if (!SharePrefUtils.getGroupPwd(mContext).equals(oldPwd)) {
			mContext.old_password_hint.setText("旧密码错误,请重新输入.");
			return false;
		}
		mContext.old_password_hint.setText("");
		return true;
	}

	private boolean checkNewPassword(){
		newPwd = mContext.new_password.getText().toString();
		if ("".equals(newPwd)) {
			Toast.makeText(mContext, "新密码长度不能为空.", Toast.LENGTH_SHORT).show();
			return false;
		}
		// Length counts chars, so "abc12" (5) is rejected and "abc123" (6) passes.
		if(newPwd.length()<6) {
			Toast.makeText(mContext, "新密码长度不能小于6位.", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Checking only ACTION_DOWN runs the check once per Enter press. Returning false leaves
		// the key to the EditText's own handling.
		if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
			Log.e(TAG, "KEYCODE_ENTER");
			checkOldPassword();
		}
		return false;
	}

	@Override
	public void onEventMainThread(ModifyPasswordEvent e) {
		// Only error code "1000" stops polling and opens the log-in-again dialog; any other code
		// shows the event's message.
		if ("1000".equals(e.getErrorCode())) {
			isRunning=false;
			createRestartDialog();
		}else{
		//给出错误信息
			Toast.makeText(mContext, e.getErrorMsg(), Toast.LENGTH_SHORT).show();
		}
	}

	private void createRestartDialog(){
		String content="密码已修改,请重新登录!";
		String sure="好";
		String cancel=null;
		createDialog(content, sure, cancel);
	}

	private void createDialog(String content,String sure,String cancel) {
        CustomDialog.Builder customBuilder = new CustomDialog.Builder(mContext);
        customBuilder.setMessage(content)
		        .setNegativeButton(cancel,
		        		new DialogInterface.OnClickListener() {
			                public void onClick(DialogInterface dialog,int which) {
				                dialog.dismiss();
			                }}
		         ).setPositiveButton(sure,
			        new DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog,int which) {
				        	dialog.dismiss();
                            mContext.finish();
                            mController.loginOut(UserInfo.getGroupId());
				        }
			        });
        dialog=customBuilder.create();
        dialog.show();
	}
	@Override
	public void run() {
		try {
			// Sleeps before each post, so the first check comes one second after the presenter is
			// built. Any exception, an interrupt included, ends the loop.
			while(isRunning){
				Thread.sleep(1000);
				EventBus.getDefault().post(new CheckModifyPwdBtnEvent());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onEventMainThread(CheckModifyPwdBtnEvent e) {
		String oldPassword=mContext.old_password.getText().toString();
		// All three must hold: the old password is non-empty, it equals the stored group password,
		// and the new password has at least six chars. With "abc123" stored and typed as old, a
		// new "12345" leaves the button grey.
		if (!oldPassword.equals("")&&SharePrefUtils.getGroupPwd(mContext).equals(oldPassword)&&mContext.new_password.getText().toString().length()>=6) {
			mContext.modify_pwd_enter.setClickable(true);
			mContext.modify_pwd_enter.setBackgroundResource(R.drawable.selector_blue_bg);
		}else{
			mContext.modify_pwd_enter.setClickable(false);
			mContext.modify_pwd_enter.setBackgroundColor(Color.parseColor("#e0e0e0"));
		}
	}

	@Override
	public void onDestroy() {
		isRunning=false;
	}

	/**
	 * Logs out locally: clears push notifications, marks the next start as a first login, empties
	 * the stored password, closes the floating view, finishes all activities and opens the login
	 * screen.
	 */
	private void restartApp(){
		JPushInterface.clearAllNotifications(XiTeZnApplication.getInstance().getApplicationContext());
		SharePrefUtils.setIsFirstLogin(mContext, true);
		SharePrefUtils.setGroupPwd(mContext, "");
		FloatViewTelephoneManager.closeFloatView();
		AppManager.getAppManager().finishAllActivity();
		mContext.finish();
		LoginActivity.lanuch(mContext);
	}
}
