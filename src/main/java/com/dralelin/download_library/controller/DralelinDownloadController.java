/*
 * Lets callers start downloads without seeing callbacks: each stage reported by the shared
 * download singleton becomes a Message sent to the Handler given at construction.
 */
package com.dralelin.download_library.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.dralelin.download_library.bussiness.DralelinDownloadBussiness;

/** DralelinDownloadController 向外暴露的downLoadApp方法 */
public class DralelinDownloadController {

	private DralelinDownloadBussiness mBusiness = DralelinDownloadBussiness.getInstance();
	private Handler mHandler = null;
	private Context mContext;

	public DralelinDownloadController(Context context, Handler handler) {
		mContext = context;
		mHandler = handler;
	}

	private DisplayCallback callback = new DisplayCallback() {

		@Override
		public void displayResult(int key, Object result) {
			// With a null Handler every status is silently dropped; otherwise key becomes what and
			// the DownloadInfo becomes obj, handled on the Handler's own thread.
			if (mHandler != null) {
				Message msg = mHandler.obtainMessage();
				msg.what = key;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		}
	};

	public void downLoadApp(int tmp_Id, String downloadUrl,
			String filePaht, boolean isBreakPoint,boolean hasDownloading) {
		mBusiness.downLoadApp(callback, downloadUrl, filePaht,
				isBreakPoint, tmp_Id,hasDownloading);
	}
}
