/*
 * Checks the server for a newer app version, offers it in a dialog, downloads the package and
 * opens it with the system installer, reporting each stage through UpdateListener. checkUpdateInfo
 * sends the request, and the resulting CheckUpdateVersionEvent reaches onEventMainThread, which
 * sets hasNewVersion and downloadUrl. downloadApp does nothing until that event has reported a new
 * version. Download progress comes back as messages to MyHandler, which forwards them to the
 * listener and clears hasDownloading on completion, error or cancel. The static notification
 * helpers share one Notification field and one notification id, so each post replaces the single
 * update notification.
 */
package com.dralelin.zn.Service;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.text.TextUtils;
import android.widget.Toast;

import com.dralelin.download_library.bean.DownloadInfo;
import com.dralelin.download_library.bussiness.DralelinDownloadBussiness;
import com.dralelin.download_library.controller.DralelinDownloadController;
import com.dralelin.zn.Activity.UserSettingActivity.UserSettingActivity;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Event.CheckUpdateVersionEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.AppUtil;
import com.dralelin.zn.Utils.HttpUtil;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 版本更新
 */
public class UpdateManager{

	private Context context;
	
	/** 获取更新信息的接口 */
	private XiTeController controller;
	
	/** 下载工具 */
	private DralelinDownloadController mDownloadController;
	/**
	 * Set when a download starts and cleared by MyHandler on completion, error or cancel; while
	 * set, checkUpdateInfo only shows a toast instead of checking again.
	 */
	private boolean hasDownloading = false;
	
	/** 是否有新版本 */
	private boolean hasNewVersion;
	
	/** 当前版本号和versionCode */
	private String localVersionName;
	/**
	 * Filled lazily by getLocalVersionInfo; 0 means it has not been read yet.
	 */
	private int localVersionCode;
	
	/**下载的路径和名称 */
	private String savePath = "/DralelinXiTe/update/XiTeZn.apk";
	
	/**下载地址 */
	private String downloadUrl;
	
	/**
	 * Receives the download library's messages; MyHandler holds this manager only weakly.
	 */
	private Handler mHandler = new MyHandler(this);
	private UpdateListener listener;
	/**
	 * Target of the notifications' PendingIntent, so tapping a progress notification starts
	 * UpdateService's action.
	 */
	private static Intent service = new Intent(UpdateService.ACTION_NAME);
	/**
	 * Shared by startNotification and updateNotification; updateNotification posts nothing until
	 * startNotification has set it.
	 */
	private static Notification notification = null;

	/**是否开启断点续传 */
	private boolean isBreakPoint = false;
	
	public UpdateManager(Context context){
		this.context = context;
	}
	
	public UpdateManager(Context context, UpdateListener listener){
		this.context = context;
		this.listener = listener;
	}
	
	/**
	 * 获取版本信息
	 */
	public void checkUpdateInfo(){
		//1.判断是否正在下载中
		if(hasDownloading){
			Toast.makeText(context, "已在后台下载中", Toast.LENGTH_SHORT).show();
		}
		else{
			//2.检测版本
			if(context != null && context instanceof UserSettingActivity){
			}
			// Cleared before each request, so downloadApp returns early until the new event
			// reports a newer version.
			hasNewVersion = false;
			controller = new XiTeController(context);
			// Sends the local version code; the answer is handled in onEventMainThread as a
			// CheckUpdateVersionEvent.
			controller.checkUpdateVersion(AppUtil.getVersionCode(context),null,null);
			//3.初始化下载工具
			mDownloadController = new DralelinDownloadController(context, mHandler);
		}
	}
	
	/**
	 * Events that are not successful are ignored: the flag stays as it is and the listener gets no
	 * callback.
	 */
	public void onEventMainThread(CheckUpdateVersionEvent event){
		if(event.isSuccess()){
			if(event.isHasNew()){
				hasNewVersion = true;
				if(event.getDownloadUrl() != null){
					// The event's path is appended to the base from HttpUtil.appendRequesturl; if
					// the path is null, downloadUrl keeps its previous value.
					downloadUrl = HttpUtil.appendRequesturl(context) + event.getDownloadUrl();
				}
			}
			else{
				hasNewVersion = false;
			}
			if(listener != null){
				listener.checkUpdateCompleted(hasNewVersion, event);
			}
		}
	}
	
	/**
	 * 下载安装包
	 */
	public void downloadApp(){
		if(hasNewVersion){
			//1.检测SD卡是否有10MB的空间
			if(getAvailaleSize() < 10){
				Toast.makeText(context, "sd卡内存不足", Toast.LENGTH_SHORT).show();
			}
			else{
				//2.检测下载工具是否初始化
				if(mDownloadController == null){
					mDownloadController = new DralelinDownloadController(context, mHandler);
				}
				// Set before the request, so a checkUpdateInfo during the download only shows the
				// toast.
				hasDownloading = true;
				
				//3.开始下载
				int tmp_Id = 0;
				// Start, progress, completion, error and cancel come back to mHandler as the APP_*
				// messages handled in MyHandler.
				mDownloadController.downLoadApp(tmp_Id, downloadUrl, savePath, isBreakPoint, false);
			}
		}
	}
	
	/**
	 * 获取SD卡剩余空间大小
	 * @return sd卡剩余空间大小 单位是MB
	 */
	private static long getAvailaleSize() {
		// Queries the primary external storage volume.
		File path = Environment.getExternalStorageDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		// Example: 5000 free blocks of 4096 bytes give 20,480,000 bytes; dividing by 1024 twice
		// gives 19 after integer truncation.
		return availableBlocks * blockSize / 1024 / 1024;
	}
	
	/**
	 * 安装下载到SD卡的apk
	 */
	public void installApp() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Opens savePath with the package-archive MIME type, so the system installer handles it.
		intent.setDataAndType(Uri.fromFile(new File(savePath)), "application/vnd.android.package-archive");   
		// NEW_TASK is needed because the context may be a service rather than an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);   
		context.startActivity(intent);
	}
	
	/**
	 * 开启notification
	 */
	public static void startNotification(final Context context, final String text) {
		new Thread(){
			public void run() {
				// This Notification only carries ticker text, time and the auto-cancel flag into
				// setLatestEventInfo, which builds the one actually posted.
				notification = new Notification(R.drawable.ic_launcher, text, System.currentTimeMillis());
				PendingIntent pi = PendingIntent.getService(context, 0, service, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
				notification = setLatestEventInfo(context, notification, text, pi);
				NotificationManager mgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				// Every helper uses R.string.app_name as the id, so each post replaces the
				// previous update notification.
				mgr.notify(R.string.app_name, notification);
			};
		}.run(); // on the caller's thread: the progress updates that follow need the notification to exist
		
	}
	
	/**
	 * 更新notification
	 * @param text 通知内容
	 */
	public static void updateNotification(Context context, String text){
		// Before startNotification has run, progress updates are dropped.
		if(context != null && notification != null){
			PendingIntent pi = PendingIntent.getService(context, 0, service, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			notification = setLatestEventInfo(context, notification, text, pi);
			NotificationManager mgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			mgr.notify(R.string.app_name, notification);
		}
	}
	
	public static void setDownloadedNotification(Context context, String text, String pathName){
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(pathName)), "application/vnd.android.package-archive");
		// Tapping this notification opens the downloaded package in the installer instead of
		// starting the service.
		PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		// A local Notification, so the static field used by updateNotification is left unchanged.
		Notification notification = new Notification(R.drawable.ic_launcher, text, System.currentTimeMillis());
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification = setLatestEventInfo(context, notification, text, pi);
		NotificationManager mgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		mgr.notify(R.string.app_name, notification);
	}
	
	/**
	 * Notification.setLatestEventInfo is gone from the platform (API 23): the same title, text and
	 * intent through Notification.Builder, on a channel where the platform needs one (API 26).
	 */
	private static Notification setLatestEventInfo(Context context, Notification old, String text, PendingIntent pi) {
		Notification.Builder builder = new Notification.Builder(context);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			NotificationManager mgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			// Creating a channel whose id already exists does not add a second one, so repeating
			// this on every call is allowed.
			mgr.createNotificationChannel(new android.app.NotificationChannel("update", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
			builder = new Notification.Builder(context, "update");
		}
		// Only ticker, time and the auto-cancel flag come from old; the icon and title are set
		// again from resources.
		return builder.setSmallIcon(R.drawable.ic_launcher).setTicker(old.tickerText).setWhen(old.when)
				.setContentTitle(context.getString(R.string.app_name)).setContentText(text).setContentIntent(pi)
				.setAutoCancel((old.flags & Notification.FLAG_AUTO_CANCEL) != 0).build();
	}

	/**
	 * 弹出更新提示框
	 * @param context 上下文
	 * @param updateInfo 更新信息
	 */
	public void showDialog(Context context, CheckUpdateVersionEvent updateInfo){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(updateInfo.getVersionName());
		// Not cancelable, so the user has to pick one of the two buttons.
		builder.setCancelable(false);

		String content = updateInfo.getUpdateContent();
		if(content == null){
			content = "";
		}
		// Update notes use '|' as the line separator, e.g. "Fix A|Fix B" shows as two lines.
		builder.setMessage(content.replace("|", "\n"));
		
		builder.setNegativeButton("稍后更新", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				//55: 下载取消
				Message msg = mHandler.obtainMessage(DralelinDownloadBussiness.APP_DOWNLOADED_CANCEL, null);
				mHandler.sendMessage(msg);
			}
		});
		builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// downloadApp still returns early unless hasNewVersion is set.
				downloadApp();
			}
		});
		
		AlertDialog dialog = builder.create();
		if(!dialog.isShowing()){
			dialog.show();
		}
	}
	
	
	/**
	 * 获取本地版本信息
	 */
	private void getLocalVersionInfo() {
		
		try {
			if(context != null){
				PackageInfo pInfo = context.getPackageManager().getPackageInfo(
						context.getPackageName(), 0);
				localVersionName = pInfo.versionName;
				localVersionCode = pInfo.versionCode;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// Fallback used if the app's own package cannot be found.
			localVersionName = "1.0.0";
			localVersionCode = 1;
		}
	}
	
	public String getLocalVersionName() {
		// Reads from PackageManager only while the stored name is null or empty.
		if(TextUtils.isEmpty(localVersionName)){
			getLocalVersionInfo();
		}
		return localVersionName;
	}

	public int getLocalVersionCode() {
		// A value of 0 or less means the code has not been loaded yet.
		if(localVersionCode <= 0){
			getLocalVersionInfo();
		}
		return localVersionCode;
	}
	
	public boolean isHasNewVersion(){
		return hasNewVersion;
	}
	
	/**
	 * Static with a weak reference, so a pending message does not keep the manager and its context
	 * alive; messages that arrive after it is collected are dropped.
	 */
	private static class MyHandler extends Handler{

		private final WeakReference<UpdateManager> mManager;
		
		public MyHandler(UpdateManager manager){
			mManager = new WeakReference<UpdateManager>(manager);
		}
		
		@Override
		public void handleMessage(Message msg) {
			if(mManager.get() != null){
				UpdateManager manager = mManager.get();
				switch (msg.what) {
				case DralelinDownloadBussiness.APP_START_DOWNLOADING:
					//下载开始
					if(manager.listener != null){
						manager.listener.startDownloading();
					}
					break;
					
				case DralelinDownloadBussiness.APP_DOWNING:
					//下载进度
					if(manager.listener != null){
						// For progress messages, msg.obj is expected to be a DownloadInfo.
						DownloadInfo info = (DownloadInfo) msg.obj;
						manager.listener.downloadProgressChanged(info.getProgress());
					}
					break;
					
				case DralelinDownloadBussiness.APP_DOWNLOADED:
					//下载结束
					DownloadInfo info = (DownloadInfo) msg.obj;
					if(manager.listener != null){
						// The listener hears about success before the installer is launched.
						manager.listener.downloadCompleted(true, "success", info.getTagFile().getPath());
					}
					
					//下载成功后 直接安装apk
					UpdateManager.installApp(manager.context, info.getTagFile().getPath());
					manager.hasDownloading = false;
					break;
					
				case DralelinDownloadBussiness.APP_DOWNLOADED_ERROR:
					//下载失败
					if(manager.listener != null){
						manager.listener.downloadCompleted(false, "error", null);
					}
					manager.hasDownloading = false;
					break;
					
				case DralelinDownloadBussiness.APP_DOWNLOADED_CANCEL:
					//下载取消
					if(manager.listener != null){
						manager.listener.downloadCanceled();
					}
					manager.hasDownloading = false;
					break;
					
				default:
					break;
				}
			}
		}
	}
	
	
	/**
	 * Static form used by MyHandler with the path taken from DownloadInfo.
	 */
	public static void installApp(Context context, String pathName) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(pathName)), "application/vnd.android.package-archive");   
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);   
		context.startActivity(intent);
	}
	
	/**
	 * checkUpdateCompleted follows only successful checks; the other callbacks come from
	 * MyHandler's download messages.
	 */
	public interface UpdateListener{
		public void checkUpdateCompleted(boolean hasNew, CheckUpdateVersionEvent updateInfo);
		public void startDownloading();
		public void downloadProgressChanged(int progress);
		public void downloadCompleted(boolean isSuccess, CharSequence msg, String filePath);
		public void downloadCanceled();
	}
}
