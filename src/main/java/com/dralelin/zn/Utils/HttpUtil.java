/*
 * Builds request URLs from string resources and sets default headers on the shared async HTTP
 * client from the main activity's device data and login data.
 */
package com.dralelin.zn.Utils;

import android.content.Context;

import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.R;
import com.dralelin.zn.XiTeZnApplication;

public class HttpUtil {
	/**
	 * Appends each resource string after the host resource, in argument order; with no ids the
	 * result is the host string alone.
	 */
	public static String appendRequesturl(Context mContext, int... stringID) {
		StringBuffer sb = new StringBuffer();
		sb.append(mContext.getString(R.string.host));
		for (int resource : stringID) {
			sb.append(mContext.getString(resource));
		}
		return sb.toString();
	}

	/**
	 * Needs the application's main activity and its loginEvent to be set before calling, since
	 * both are read with no checks.
	 */
	public static void setHeader() {
		MainActivity mainActivity = XiTeZnApplication.getInstance().getMainActivity();
		HttpUtils.getAsyncHttpClient().addHeader("AID", "2");
		HttpUtils.getAsyncHttpClient().addHeader("CID", AppUtil.getIMEI(mainActivity));
		HttpUtils.getAsyncHttpClient().addHeader("VER", String.valueOf(AppUtil.getVersionCode(mainActivity.getContext())));
		HttpUtils.getAsyncHttpClient().addHeader("AUTH", mainActivity.loginEvent.getAuth());
	}

}
