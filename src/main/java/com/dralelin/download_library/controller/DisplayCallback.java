package com.dralelin.download_library.controller;

/** 下载状态回调：key 为状态码，result 为 DownloadInfo */
public interface DisplayCallback {
	void displayResult(int key, Object result);
}
