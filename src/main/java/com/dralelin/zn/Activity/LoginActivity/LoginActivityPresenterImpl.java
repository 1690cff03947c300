/*
 * Drives the login screen: it reads or receives a group id and password, checks the network and
 * empty fields, stores the group id, and passes both to the controller. The LoginEvent handler
 * finishes the flow by saving the password, registering the push alias and notification style,
 * then opening the main screen and closing this one. A LoginBeginEvent instead shows a progress
 * dialog and starts the same login two seconds later. The progressDialog and curPassword fields
 * carry state between these calls.
 */
package com.dralelin.zn.Activity.LoginActivity;

import android.app.Notification;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Event.LoginBeginEvent;
import com.dralelin.zn.Event.LoginEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Umeng.MobileClick;
import com.dralelin.zn.Utils.SharePrefUtils;

import java.util.Set;

public class LoginActivityPresenterImpl implements ILoginActivityPresenter {
	private XiTeController mController;
	/**
	 * The activity whose mFamilyId and mPwdEdit fields supply the typed credentials; every toast
	 * and dialog here uses it.
	 */
	private LoginActivity context;
	/**
	 * Password of the latest validated attempt; set in login(String,String) before the controller
	 * call and saved only by the success handler.
	 */
	private String curPassword;

	ProgressDialog progressDialog;

	public LoginActivityPresenterImpl(ILoginActivityView loginActivityView) {
		context = loginActivityView.getContext();
		mController = new XiTeController(context);
		// Runs on every construction, so the first-login flag is cleared as soon as the login
		// screen builds its presenter.
		SharePrefUtils.setIsFirstLogin(context, false);
	}
	@Override
	public void setGroupId() {
		context.mFamilyId.setText(SharePrefUtils.getGroupId(context));
	}

	@Override
	public void click(View v) {
		switch (v.getId()) {
		case R.id.login:
			login();
			break;
		case R.id.btn_login_test:
			// The anonymous subclass fills the dialog's empty logintest hook with the fixed test
			// account.
			TestLoginDialog mloginDialog = new TestLoginDialog(context){
				@Override
				public void logintest() {
					login("gd02000000a","YOUR_TEST_PASSWORD");
				}
			};
			mloginDialog.show();
			break;
		case R.id.btn_login_2code:
			MobileClick.scanCodeLogin(context);
			Intent intent = new Intent(context,CaptureActivity.class);
			context.startActivity(intent);
			break;
		}

	}

	@Override
	public void login() {
		String groupId = context.mFamilyId.getText().toString();
		String password = context.mPwdEdit.getText().toString();
		login(groupId,password);
	}

	public void login(String groupId ,String password){

		if (!HttpUtils.isNetworkConnected(context)) {
			// A dialog shown by the LoginBeginEvent path is cancelled here, because the controller
			// is never called on this path.
			if(progressDialog!=null) progressDialog.cancel();
			Toast.makeText(context, "网络连接异常", Toast.LENGTH_LONG).show();
			return;
		}

		if (TextUtils.isEmpty(groupId)) {
			Toast.makeText(context, R.string.groupId_empty_tips,
					Toast.LENGTH_SHORT).show();
			return;
		}

		if (TextUtils.isEmpty(password)) {
			Toast.makeText(context, R.string.pwd_empty_tips,
					Toast.LENGTH_SHORT).show();
			return;
		}
		curPassword = password;
		//将组ID保存到SharePreferences中
		if(!groupId.equals("gd02000000a")){
			SharePrefUtils.setGroupId(context,groupId);//gd02000000a为测试账号不保存
		}
		mController.login(groupId, password);
	}


	@Override
	public void onEventMainThread(LoginEvent event){
		if(progressDialog!=null){
			progressDialog.cancel();
		}

		if(event.isSuccess()){
			// Saves the password captured by login(String,String), not one read from the event.
			if(!"gd02000000a".equals(event.getGroupId())) SharePrefUtils.setGroupPwd(context, curPassword);//测试账号不保存
			JPushInterface.setDebugMode(false); 	// 关闭调试日志
			JPushInterface.init(context);     		// 初始化 JPush
			// The numeric gid becomes the push alias; mAliasCallback reports the outcome by code.
			JPushInterface.setAlias(context,String.valueOf(event.getGid()),mAliasCallback);//设置别名
			setJPush();
			MainActivity.launch(context, event);
			context.finish();
		}else{
			Toast.makeText(context, event.getErrorMsg(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onEventMainThread(final LoginBeginEvent event) {
		if(event.isSuccess()){

			progressDialog = new ProgressDialog(context);
			progressDialog.setTitle("正在登录");
			progressDialog.setMessage("登录中，请稍候……");
			progressDialog.show();

			// Login runs 2000 ms later with the event's credentials and repeats every network and
			// empty-field check.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					login(event.getGroupId(),event.getPassword());
				}
			}, 2000);


		}else{
			Toast.makeText(context, "获取数据失败", Toast.LENGTH_LONG).show();
		}

	}



	/**
	 * JPush 设置别名
	 */
	private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			String logs ;
			// Code 0 is success and 6002 a timeout, as the log texts state; any other code is
			// logged as an error.
			switch (code) {
				case 0:
					logs = "Set tag and alias success";
					Log.i("JPush", logs);
					break;

				case 6002:
					logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
					Log.i("JPush", logs);
					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
						}
					}, 1000 * 60);
					break;

				default:
					logs = "Failed with errorCode = " + code;
					Log.e("JPush", logs);
			}
		}

	};

	/**
	 * 设置推送通知样式
	 */
	private void setJPush() {
		BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
		builder.statusBarDrawable = R.drawable.ic_launcher;
		builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;  //设置为点击后自动消失
		builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;  //设置为铃声、震动、呼吸灯闪烁都要
		// Registers this style under builder id 1.
		JPushInterface.setPushNotificationBuilder(1, builder);
	}
}
