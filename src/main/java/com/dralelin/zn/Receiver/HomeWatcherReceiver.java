/*
 * Listens for the system broadcast sent when system dialogs close and, when its reason is the home
 * key or the recent-apps key, hides the floating dial button through FloatViewTelephoneManager.
 */
package com.dralelin.zn.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dralelin.zn.Activity.UserSettingActivity.FloatViewTelephoneManager;

/**
 * 按下Home键或最近任务键时收起悬浮拨号按钮，回到界面时由BaseActivityStart.onResume重新显示
 */
public class HomeWatcherReceiver extends BroadcastReceiver {
	private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
	private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
	private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
			String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
			// The constants sit on the left so a broadcast without a reason extra, where reason is
			// null, is simply ignored instead of throwing.
			if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason) || SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {
				FloatViewTelephoneManager.closeFloatView();
			}
		}
	}
}
