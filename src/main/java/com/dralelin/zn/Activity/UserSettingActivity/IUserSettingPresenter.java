/*
 * Receives what the settings activity forwards: clicks, switch changes, and the main-thread
 * EventBus replies for update checks and logout, so the activity holds no settings logic itself.
 */
package com.dralelin.zn.Activity.UserSettingActivity;

import android.view.View;
import android.widget.CompoundButton;

import com.dralelin.zn.Event.CheckUpdateVersionEvent;
import com.dralelin.zn.Event.UserLogoutEvent;

public interface IUserSettingPresenter {


    public void onClick(View v) ;


    /**
     * 用户退出登录
     * @param event
     */
    void onEventMainThread(UserLogoutEvent event);

    /**
     * 检查更新版本回复
     * @param event
     */

    public void onEventMainThread(CheckUpdateVersionEvent event);

    /**
     * 开关设置
     * @param buttonView
     * @param isChecked
     */
    void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
