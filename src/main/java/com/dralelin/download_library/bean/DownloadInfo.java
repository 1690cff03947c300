/*
 * Value holder for one download's id, url, path and status, plus either progress and byte counts
 * or a file, depending on which constructor is used. Fields that a constructor does not set stay 0
 * or null.
 */
package com.dralelin.download_library.bean;

import java.io.File;

/** 一次下载的状态：开始/进度/完成/失败 */
public class DownloadInfo {
	private int id;
	private String url;
	private String path;
	private int status;
	private int progress;
	private long current;
	private long count;
	private File tagFile;

	public DownloadInfo(int id, String url, String path, int status) {
		this.id = id;
		this.url = url;
		this.path = path;
		this.status = status;
	}

	public DownloadInfo(int id, String url, String path, int status, int progress, long current, long count) {
		// Chains to the base constructor so id, url, path and status are set the same way in every
		// form.
		this(id, url, path, status);
		this.progress = progress;
		this.current = current;
		this.count = count;
	}

	public DownloadInfo(int id, String url, String path, int status, File tagFile) {
		this(id, url, path, status);
		this.tagFile = tagFile;
	}

	public int getProgress() {
		return progress;
	}

	public File getTagFile() {
		return tagFile;
	}
}
