/*
 * Runs an update check each time it is started and turns UpdateManager's callbacks into a dialog
 * on the registered activity, toasts and a status-bar notification. It registers with EventBus so
 * that CheckUpdateVersionEvent reaches onEventMainThread, which forwards it to the manager.
 * setActivityContext must be called before the service is created, because onCreate builds the
 * manager with that activity. The service stops itself when there is no new version, and when the
 * download is cancelled, completes or fails.
 */
package com.dralelin.zn.Service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

import com.dralelin.zn.Activity.UserSettingActivity.UserSettingActivity;
import com.dralelin.zn.Event.CheckUpdateVersionEvent;

import de.greenrobot.event.EventBus;

/**
 * 更新版本服务
 *
 */
public class UpdateService extends Service implements UpdateManager.UpdateListener {
	
	/**
	 * Static so it can be set before the service exists; it is also used for the dialog and the
	 * up-to-date toast.
	 */
	private static Activity activityContext;
	public static final String ACTION_NAME = "com.dralelin.zn.update.service";

	UpdateManager mUpdateManager;
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		EventBus.getDefault().register(this);
		mUpdateManager = new UpdateManager(activityContext, this);
	}
	
	public void onEventMainThread(CheckUpdateVersionEvent event){
		mUpdateManager.onEventMainThread(event);
	}
	
	
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		// Each start calls checkUpdateInfo, which only shows a toast while a download is running.
		mUpdateManager.checkUpdateInfo();
	}

	@Override
	public void checkUpdateCompleted(boolean hasNew, CheckUpdateVersionEvent updateInfo) {
		if(hasNew){
			// The dialog needs a live activity window, so nothing is shown when the activity is
			// missing or finishing.
			if(activityContext != null && !activityContext.isFinishing() && updateInfo != null){
				mUpdateManager.showDialog(activityContext, updateInfo);
			}
		}
		else{
			if(activityContext != null && activityContext instanceof UserSettingActivity){
				Toast.makeText(activityContext, "当前已是最新版本", Toast.LENGTH_SHORT).show();
			}
			stopSelf();
		}
	}
	
	@Override
	public void downloadProgressChanged(int progress) {
		// Example: progress 42 gives "已经下载42%".
		String text = "已经下载"+ progress + "%";
		UpdateManager.updateNotification(this, text);
	}

	@Override
	public void downloadCanceled() {
		stopSelf();
	}

	@Override
	public void downloadCompleted(boolean isSuccess, CharSequence msg, String filePath) {
		if(isSuccess){
			Toast.makeText(this, "下载成功", Toast.LENGTH_SHORT).show();
			UpdateManager.setDownloadedNotification(this, "点击安装", filePath);
		}
		else{
			Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show();
			UpdateManager.updateNotification(this, "下载失败");
		}
		// Stops after either outcome.
		stopSelf();
	}
	
	@Override
	public void startDownloading() {
		Toast.makeText(this, "开始下载", Toast.LENGTH_SHORT).show();
		UpdateManager.startNotification(this, "开始下载");
	}
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Matches the registration in onCreate.
		EventBus.getDefault().unregister(this);
	}
	
	public static void setActivityContext(Activity context){
		activityContext = context;
	}
}
