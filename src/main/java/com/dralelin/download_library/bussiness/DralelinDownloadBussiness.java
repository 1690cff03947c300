/*
 * Downloads one file per call into a path under the external storage root through FinalHttp,
 * reporting each stage to a DisplayCallback as a status code paired with a DownloadInfo. Callers
 * reach the single instance through getInstance, and creating it starts a named HandlerThread.
 * Each downLoadApp call first prepares the target file, sends APP_START_DOWNLOADING synchronously,
 * then hands off to FinalHttp, whose callback reports progress, success or failure with the same
 * id, URL and full path.
 */
package com.dralelin.download_library.bussiness;

import android.os.Environment;
import android.os.HandlerThread;

import com.dralelin.download_library.bean.DownloadInfo;
import com.dralelin.download_library.controller.DisplayCallback;

import java.io.File;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

/** 下载逻辑类 */
public class DralelinDownloadBussiness {

	private static HandlerThread responshHandlerThread;// 启动子线程
	/**
	 * Status codes passed as the key of displayResult; the controller forwards them unchanged as
	 * Message.what.
	 */
	public final static int APP_START_DOWNLOADING = 51;
	public final static int APP_DOWNING = 52;
	public final static int APP_DOWNLOADED = 53;
	public final static int APP_DOWNLOADED_ERROR = 54;
	public final static int APP_DOWNLOADED_CANCEL = 55;

	/**
	 * Holder idiom: the instance, and with it the HandlerThread, is created on the first call, and
	 * class initialisation keeps that to one instance.
	 */
	public static DralelinDownloadBussiness getInstance() {
		return SingleInstaneceHolder.INSTANCE;
	}

	private static class SingleInstaneceHolder {
		private static final DralelinDownloadBussiness INSTANCE = new DralelinDownloadBussiness();
	}

	private DralelinDownloadBussiness() {
		responshHandlerThread = new HandlerThread(
				"response_handler_thread");// 启动子线程
		responshHandlerThread.start();
	}

	public void downLoadApp(final DisplayCallback callback, String downloadUrl, String filePath,
			boolean isBreakPoint, final int tmp_Id, boolean isDownloading) {
		String sdcardPath = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		// filePath is appended as is, so it must begin with a separator, e.g. "/apps/a.apk"
		// becomes "<storage root>/apps/a.apk".
		final String filePaht = sdcardPath + filePath;

		File file = new File(filePaht);
		// A fresh download (isDownloading false) removes any old file, while a resumed one keeps
		// the partial file for the breakpoint download.
		if (file.exists() && !isDownloading) {
			file.delete();
		}
		file.getParentFile().mkdirs();

		callback.displayResult(APP_START_DOWNLOADING,
				new DownloadInfo(tmp_Id, downloadUrl, filePaht,
						APP_START_DOWNLOADING));
		new FinalHttp().download(downloadUrl, filePaht, isBreakPoint,
				new AjaxCallBack<File>() {
					@Override
					public void onLoading(long count, long current) {
						// Casting to double avoids long division, which would give 0 until the
						// end; current 512 of count 2048 gives 25.
						int progress = (int) (100 * ((double) current / count));
						callback.displayResult(APP_DOWNING,
								new DownloadInfo(tmp_Id, downloadUrl,
										filePaht, APP_DOWNING, progress,
										current, count));
					}

					@Override
					public void onSuccess(File file) {
						callback.displayResult(APP_DOWNLOADED,
								new DownloadInfo(tmp_Id, downloadUrl,
										filePaht, APP_DOWNLOADED, file));
					}

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						System.out.println("hrq----" + strMsg);
						callback.displayResult(APP_DOWNLOADED_ERROR,
								new DownloadInfo(tmp_Id, downloadUrl,
										filePaht, APP_DOWNLOADED_ERROR));
					}
				});
	}
}
