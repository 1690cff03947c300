package com.dralelin.zn.Umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Each method reports one user action to Umeng as a custom event with a fixed ID string. The IDs
 * are the keys the statistics are grouped under, so renaming an ID starts a new series and the old
 * counts stop growing.
 */
public class MobileClick {
	
	
	/**
	 * 修改昵称
	 * @param mContext
	 */
	public static void nickName(Context mContext){
		// Only the event ID is sent, with no attribute map, so just the number of occurrences is
		// recorded.
		MobclickAgent.onEvent(mContext, "QN_XT_NC");
	}
	
	/**
	 * 修改头像
	 * @param mContext
	 */
	public static void imageHead(Context mContext){
		MobclickAgent.onEvent(mContext, "QN_XT_TX");
	}
	
	/**
	 * 我的消息
	 * @param mContext
	 */
	public static void myMessageUI(Context mContext){
		MobclickAgent.onEvent(mContext, "QN_XT_WDXX");
	}
	
	/**
	 * 系统通知
	 * @param mContext
	 */
	public static void systemNotify(Context mContext){
		MobclickAgent.onEvent(mContext, "QN_XT_XTTZ");
	}
	
	
	/**
	 * 余额
	 * @param mContext
	 */
	public static void balance(Context mContext){
		MobclickAgent.onEvent(mContext, "QN_XT_YE");
	}
	
	/**
	 * 转账提现
	 * @param mContext
	 */
	public static void transfer(Context mContext){
		MobclickAgent.onEvent(mContext, "QN_XT_ZZTX");
	}
	
	/**
	 * 设置sos号码
	 * @param mContext
	 */
	public static void sosNumberRead(Context mContext){
		MobclickAgent.onEvent(mContext, "QN_XT_SZSOSHM");
	}
	
	/**
	 * 添加sos号码
	 * @param mContext
	 */
	public static void sosNumberWrite(Context mContext){
		MobclickAgent.onEvent(mContext, "QN_XT_TJSOSHM");
	}
	
	/**
	 * 扫码登录
	 * @param mContext
	 */
	public static void scanCodeLogin(Context mContext){
		MobclickAgent.onEvent(mContext, "QN_XT_EWMSMDL");
	}
	
	/**
	 * 扫一扫按钮
	 * @param mContext
	 */
	public static void shopBtn(Context mContext){
		MobclickAgent.onEvent(mContext, "QN_XT_SCAN");
	}
	
	/**
	 * 日历按钮
	 * @param mContext
	 */
	public static void calendarBtn(Context mContext){
		MobclickAgent.onEvent(mContext, "QN_XT_RLAN");
	}
	
	/**
	 * gps按钮
	 * @param mContext
	 */
	public static void gpsBtn(Context mContext){
		MobclickAgent.onEvent(mContext, "QN_XT_GPS");
	}
	
	/**
	 * 对话框拨打电话按钮
	 * @param mContext
	 */
	public static void dailogTelephone(Context mContext){
		MobclickAgent.onEvent(mContext, "QN_XT_BDDHAN");
	}
	
	/**
	 * 分享按钮
	 * @param mContext
	 */
	public static void shareBtn(Context mContext){
		MobclickAgent.onEvent(mContext, "QN_XT_FXAN");
	}
	
	/**
	 * 检查更新按钮
	 * @param mContext
	 */
	public static void checkNotify(Context mContext){
		MobclickAgent.onEvent(mContext, "QN_XT_FXAN");
	}
	
	/**
	 * 家庭消息
	 * @param mContext
	 */
	public static void familyMessage(Context mContext){
		MobclickAgent.onEvent(mContext, "QN_XT_JTXX");
	}
	
	/**
	 * 建议通知
	 * @param mContext
	 */
	public static void suggestionNotify(Context mContext){
		MobclickAgent.onEvent(mContext, "QN_XT_JYTX");
	}
	
	
	
}
