/*
 * Keeps per-item "read" flags in a private preferences file named pull_to_refresh.xml; setRead
 * writes a flag that getIsRead later returns.
 */
package com.dralelin.pull_to_refresh_expandablelist;

import android.content.Context;
import android.content.SharedPreferences;

public class ReadPrefrenceUtil {

	private static final String FILENAME = "pull_to_refresh.xml";

	public static boolean getIsRead(Context context, String orignalID,String channelType) {
		SharedPreferences sp = context.getSharedPreferences(FILENAME,
				Context.MODE_PRIVATE);
		// Key is channel type and id joined by "_", e.g. "news" and "42" give "news_42"; a key
		// never set reads as false.
		return sp.getBoolean(channelType+"_"+orignalID,false);
	}

	public static void setRead(Context context, String orignalID,String channelType) {
		SharedPreferences sp = context.getSharedPreferences(FILENAME,
				Context.MODE_PRIVATE);
		sp.edit().putBoolean(channelType+"_"+orignalID,true).commit();
	}
	public static void saveUpdateTimeState(String func, String is){
	}
	public static String getUpdateTimeState(String func){
		return "";
	}
	
}
