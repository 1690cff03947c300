/*
 * Reads device and app identity: the IMEI from TelephonyManager, and the version code and name
 * from this app's own PackageInfo, falling back to an empty string or zero when a lookup fails.
 */
package com.dralelin.zn.Utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

public class AppUtil {

	/** 设备IMEI；没有权限或取不到时返回空串 */
	public static String getIMEI(Context context) {
		// Any exception, such as a SecurityException when the phone permission is missing, is
		// swallowed so callers always get a string.
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = tm.getDeviceId();
			return imei == null ? "" : imei;
		} catch (Exception e) {
			return "";
		}
	}

	public static int getVersionCode(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info == null ? 0 : info.versionCode;
	}

	public static String getVersionName(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info == null ? "" : info.versionName;
	}

	private static PackageInfo getPackageInfo(Context context) {
		try {
			// Flags 0 requests only the basic package info; NameNotFoundException becomes null,
			// which the callers map to 0 or an empty string.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
